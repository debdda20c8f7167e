/*
 * Declares the method Hilt uses to inject dependencies into a GenericPaywallFragment instance.
 */
package ai.song.cover.duet.ui.presentation.generic_paywall;

public interface GenericPaywallFragment_GeneratedInjector {
  void injectGenericPaywallFragment(GenericPaywallFragment genericPaywallFragment);
}
