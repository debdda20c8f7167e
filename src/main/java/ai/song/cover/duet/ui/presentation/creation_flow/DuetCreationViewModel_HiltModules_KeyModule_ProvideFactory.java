/*
 * Supplies the Boolean from DuetCreationViewModel_HiltModules.KeyModule.provide through one shared
 * factory instance.
 */
package ai.song.cover.duet.ui.presentation.creation_flow;

import dagger.internal.Factory;

public final class DuetCreationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DuetCreationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DuetCreationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until create first touches it, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final DuetCreationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DuetCreationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
