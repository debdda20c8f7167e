/*
 * Builds the application CoroutineScope by taking a dispatcher bundle from its provider and
 * passing it to CoroutinesModule.providesApplicationScope.
 */
package ai.song.cover.duet.data.di;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CoroutinesModule.providesApplicationScope.
 */
public final class CoroutinesModule_ProvidesApplicationScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatchersProvider> dispatchersProvider;

  public CoroutinesModule_ProvidesApplicationScopeFactory(Provider<CoroutineDispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each get() makes a new scope with its own SupervisorJob, and cancelling one such scope does
    // not touch another. Sharing one scope therefore depends on the holder caching the first.
    return providesApplicationScope(dispatchersProvider.get());
  }

  public static CoroutinesModule_ProvidesApplicationScopeFactory create(Provider<CoroutineDispatchersProvider> dispatchersProvider) {
    return new CoroutinesModule_ProvidesApplicationScopeFactory(dispatchersProvider);
  }

  public static CoroutineScope providesApplicationScope(CoroutineDispatchersProvider dispatchers) {
    // A null scope becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesApplicationScope(dispatchers));
  }
}
