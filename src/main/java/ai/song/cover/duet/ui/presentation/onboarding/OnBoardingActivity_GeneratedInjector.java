/*
 * Declares a void method taking an OnBoardingActivity, its injection entry point.
 */
package ai.song.cover.duet.ui.presentation.onboarding;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
