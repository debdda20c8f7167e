/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean whose get() always yields true.
 */
package ai.song.cover.duet.ui.presentation.no_credit_paywall;

import dagger.internal.Factory;

public final class NoCoverCreditPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoCoverCreditPaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance; the JVM creates it when InstanceHolder is first used,
    // so no locking is needed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoCoverCreditPaywallViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NoCoverCreditPaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoCoverCreditPaywallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
