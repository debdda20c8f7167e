/*
 * Wraps the true value that KeyModule contributes for AppActivityViewModel in a Factory<Boolean>,
 * with one shared instance handed out by create().
 */
package ai.song.cover.duet.ui.presentation.main;

import dagger.internal.Factory;

public final class AppActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays construction until create() is first called, and JVM class
   * initialization makes it happen exactly once.
   */
  private static final class InstanceHolder {
    private static final AppActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
