/*
 * Declares a single void method taking a NoCoverCreditPaywallFragment, the entry point used to
 * inject that fragment's fields.
 */
package ai.song.cover.duet.ui.presentation.no_credit_paywall;

public interface NoCoverCreditPaywallFragment_GeneratedInjector {
  void injectNoCoverCreditPaywallFragment(NoCoverCreditPaywallFragment noCoverCreditPaywallFragment);
}
