/*
 * Declares the method Hilt uses to inject dependencies into a DuetCoversFragment instance.
 */
package ai.song.cover.duet.ui.presentation.main;

public interface DuetCoversFragment_GeneratedInjector {
  void injectDuetCoversFragment(DuetCoversFragment duetCoversFragment);
}
