/*
 * Creates PrefsStorage from an application Context, the app-wide CoroutineScope and the dispatcher
 * bundle. Each comes from its own provider and is handed to
 * StorageModule.providePrefsStorage$app_prodRelease.
 */
package ai.song.cover.duet.data.di;

import android.content.Context;

import ai.song.cover.duet.data.source.local.PrefsStorage;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for StorageModule.providePrefsStorage.
 */
public final class StorageModule_ProvidePrefsStorage$app_prodReleaseFactory implements Factory<PrefsStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutineDispatchersProvider> dispatchersProvider;

  public StorageModule_ProvidePrefsStorage$app_prodReleaseFactory(Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatchersProvider> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PrefsStorage get() {
    // Arguments are fetched in the module's parameter order. Every call builds a new PrefsStorage,
    // so the @Singleton on the module method holds only if whoever holds this factory caches the
    // result.
    return providePrefsStorage$app_prodRelease(contextProvider.get(), coroutineScopeProvider.get(), dispatchersProvider.get());
  }

  public static StorageModule_ProvidePrefsStorage$app_prodReleaseFactory create(Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatchersProvider> dispatchersProvider) {
    return new StorageModule_ProvidePrefsStorage$app_prodReleaseFactory(contextProvider, coroutineScopeProvider, dispatchersProvider);
  }

  public static PrefsStorage providePrefsStorage$app_prodRelease(Context context, CoroutineScope coroutineScope, CoroutineDispatchersProvider dispatchers) {
    // The call goes through StorageModule.INSTANCE by the suffixed JVM name; a null result throws
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.providePrefsStorage$app_prodRelease(context, coroutineScope, dispatchers));
  }
}
