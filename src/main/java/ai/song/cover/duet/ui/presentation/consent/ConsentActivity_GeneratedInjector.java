/*
 * Declares the single member-injection entry point for ConsentActivity instances.
 */
package ai.song.cover.duet.ui.presentation.consent;

public interface ConsentActivity_GeneratedInjector {
  void injectConsentActivity(ConsentActivity consentActivity);
}
