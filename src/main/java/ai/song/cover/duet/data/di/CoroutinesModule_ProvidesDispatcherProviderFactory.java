/*
 * Stateless factory for the dispatcher bundle; it needs no providers because
 * CoroutinesModule.providesDispatcherProvider takes no arguments.
 */
package ai.song.cover.duet.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CoroutinesModule.providesDispatcherProvider.
 */
public final class CoroutinesModule_ProvidesDispatcherProviderFactory implements Factory<CoroutineDispatchersProvider> {
  @Override
  public CoroutineDispatchersProvider get() {
    // Returns a new bundle on every call, matching the module's unscoped binding.
    return providesDispatcherProvider();
  }

  public static CoroutinesModule_ProvidesDispatcherProviderFactory create() {
    return new CoroutinesModule_ProvidesDispatcherProviderFactory();
  }

  public static CoroutineDispatchersProvider providesDispatcherProvider() {
    // Null is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesDispatcherProvider());
  }
}
