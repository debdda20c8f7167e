/*
 * Declares the method through which Hilt injects ParentMainFragment's fields.
 */
package ai.song.cover.duet.ui.presentation.main;

public interface ParentMainFragment_GeneratedInjector {
  void injectParentMainFragment(ParentMainFragment parentMainFragment);
}
