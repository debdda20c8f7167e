/*
 * Declares one method through which a component fills in an ApplicationLauncher instance's
 * injected members.
 */
package ai.song.cover.duet;

public interface ApplicationLauncher_GeneratedInjector {
  void injectApplicationLauncher(ApplicationLauncher applicationLauncher);
}
