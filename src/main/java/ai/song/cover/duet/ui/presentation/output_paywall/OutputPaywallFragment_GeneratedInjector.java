/*
 * Declares the one method a component uses to inject an OutputPaywallFragment.
 */
package ai.song.cover.duet.ui.presentation.output_paywall;

public interface OutputPaywallFragment_GeneratedInjector {
  void injectOutputPaywallFragment(OutputPaywallFragment outputPaywallFragment);
}
