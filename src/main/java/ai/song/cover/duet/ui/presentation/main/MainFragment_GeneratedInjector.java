/*
 * Declares the method Hilt uses to inject dependencies into a MainFragment instance.
 */
package ai.song.cover.duet.ui.presentation.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
