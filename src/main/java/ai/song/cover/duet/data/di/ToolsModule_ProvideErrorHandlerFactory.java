/*
 * Supplies an ErrorHandler: get() takes a coroutine scope, Resources, an ErrorNotifier and a Gson
 * from their providers, in that order, and passes them to the module's provideErrorHandler. The
 * static create and provideErrorHandler let a caller build the factory from providers, or call the
 * module directly with values it already holds.
 */
package ai.song.cover.duet.data.di;

import android.content.res.Resources;

import ai.song.cover.duet.utils.error.ErrorHandler;
import ai.song.cover.duet.utils.error.ErrorNotifier;
import com.google.gson.Gson;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ToolsModule.provideErrorHandler.
 */
public final class ToolsModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ErrorNotifier> errorNotifierProvider;

  private final Provider<Gson> gsonProvider;

  public ToolsModule_ProvideErrorHandlerFactory(Provider<CoroutineScope> coroutineScopeProvider, Provider<Resources> resourcesProvider, Provider<ErrorNotifier> errorNotifierProvider, Provider<Gson> gsonProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorNotifierProvider = errorNotifierProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorHandler get() {
    // Each call asks every provider again and calls the module again; this class keeps no earlier
    // result.
    return provideErrorHandler(coroutineScopeProvider.get(), resourcesProvider.get(), errorNotifierProvider.get(), gsonProvider.get());
  }

  public static ToolsModule_ProvideErrorHandlerFactory create(Provider<CoroutineScope> coroutineScopeProvider, Provider<Resources> resourcesProvider, Provider<ErrorNotifier> errorNotifierProvider, Provider<Gson> gsonProvider) {
    return new ToolsModule_ProvideErrorHandlerFactory(coroutineScopeProvider, resourcesProvider, errorNotifierProvider, gsonProvider);
  }

  public static ErrorHandler provideErrorHandler(CoroutineScope coroutineScope, Resources resources, ErrorNotifier errorNotifier, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method never hands back a null handler.
    return Preconditions.checkNotNullFromProvides(ToolsModule.INSTANCE.provideErrorHandler(coroutineScope, resources, errorNotifier, gson));
  }
}
