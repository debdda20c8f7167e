/*
 * Declares the single member-injection entry point for PrivacyFragment instances.
 */
package ai.song.cover.duet.ui.presentation.consent;

public interface PrivacyFragment_GeneratedInjector {
  void injectPrivacyFragment(PrivacyFragment privacyFragment);
}
