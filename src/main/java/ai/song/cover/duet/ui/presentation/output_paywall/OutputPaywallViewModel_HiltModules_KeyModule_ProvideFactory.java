/*
 * Supplies KeyModule's key-set marker to the graph through one shared factory object. create
 * always returns the same instance, and get boxes the boolean that KeyModule.provide returns.
 */
package ai.song.cover.duet.ui.presentation.output_paywall;

import dagger.internal.Factory;

public final class OutputPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OutputPaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OutputPaywallViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on first access to this nested class, which is the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final OutputPaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OutputPaywallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
