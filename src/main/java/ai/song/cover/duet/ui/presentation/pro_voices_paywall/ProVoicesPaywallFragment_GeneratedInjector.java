/*
 * Declares the one method a component uses to inject a ProVoicesPaywallFragment.
 */
package ai.song.cover.duet.ui.presentation.pro_voices_paywall;

public interface ProVoicesPaywallFragment_GeneratedInjector {
  void injectProVoicesPaywallFragment(ProVoicesPaywallFragment proVoicesPaywallFragment);
}
