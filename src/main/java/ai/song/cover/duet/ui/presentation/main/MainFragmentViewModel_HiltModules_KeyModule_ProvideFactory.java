/*
 * Exposes the true value that KeyModule contributes for MainFragmentViewModel as a
 * Factory<Boolean>, and returns one shared instance from create().
 */
package ai.song.cover.duet.ui.presentation.main;

import dagger.internal.Factory;

public final class MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom creates INSTANCE on the first call to create(), and class initialization
   * makes it a single, thread-safe instance.
   */
  private static final class InstanceHolder {
    private static final MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
