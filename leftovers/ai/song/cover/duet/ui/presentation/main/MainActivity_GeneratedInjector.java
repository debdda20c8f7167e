/*
 * Declares the method through which Hilt injects MainActivity's fields.
 */
package ai.song.cover.duet.ui.presentation.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
