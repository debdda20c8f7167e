/*
 * Declares the method Hilt uses to inject dependencies into an AppActivity instance.
 */
package ai.song.cover.duet.ui.presentation.main;

public interface AppActivity_GeneratedInjector {
  void injectAppActivity(AppActivity appActivity);
}
