/*
 * Declares a void method taking an OnBoardingFragment, its injection entry point.
 */
package ai.song.cover.duet.ui.presentation.onboarding;

public interface OnBoardingFragment_GeneratedInjector {
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
