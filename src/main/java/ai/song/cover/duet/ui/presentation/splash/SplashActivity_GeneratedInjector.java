/*
 * Declares the one method a component calls to inject SplashActivity's members.
 */
package ai.song.cover.duet.ui.presentation.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
