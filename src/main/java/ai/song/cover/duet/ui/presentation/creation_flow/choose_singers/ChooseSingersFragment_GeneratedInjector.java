/*
 * Declares the method Hilt uses to inject dependencies into a ChooseSingersFragment instance.
 */
package ai.song.cover.duet.ui.presentation.creation_flow.choose_singers;

public interface ChooseSingersFragment_GeneratedInjector {
  void injectChooseSingersFragment(ChooseSingersFragment chooseSingersFragment);
}
