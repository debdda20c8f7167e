/*
 * Declares the single member-injection entry point for ConsentFragment instances.
 */
package ai.song.cover.duet.ui.presentation.consent;

public interface ConsentFragment_GeneratedInjector {
  void injectConsentFragment(ConsentFragment consentFragment);
}
