/*
 * Declares the one method a component uses to inject a PromptBarPaywallFragment.
 */
package ai.song.cover.duet.ui.presentation.prompt_bar_paywall;

public interface PromptBarPaywallFragment_GeneratedInjector {
  void injectPromptBarPaywallFragment(PromptBarPaywallFragment promptBarPaywallFragment);
}
