/*
 * Exposes the true value that KeyModule contributes for GenericPaywallViewModel as a
 * Factory<Boolean>, and returns one shared instance from create().
 */
package ai.song.cover.duet.ui.presentation.generic_paywall;

import dagger.internal.Factory;

public final class GenericPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GenericPaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenericPaywallViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom creates INSTANCE lazily on first use of create(), and class initialization
   * guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final GenericPaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericPaywallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
