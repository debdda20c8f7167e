/*
 * Supplies the Boolean from ConsentViewModel_HiltModules.KeyModule.provide through one shared
 * factory instance.
 */
package ai.song.cover.duet.ui.presentation.consent;

import dagger.internal.Factory;

public final class ConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until create first touches it, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
