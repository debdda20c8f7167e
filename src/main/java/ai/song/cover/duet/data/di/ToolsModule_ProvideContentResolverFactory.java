/*
 * Supplies a ContentResolver to the dependency graph: get() takes a Context from the injected
 * provider and passes it to the module's provideContentResolver, and a null result is rejected.
 */
package ai.song.cover.duet.data.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ToolsModule.provideContentResolver.
 */
public final class ToolsModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  /**
   * Asked again on each get(), so the Context is resolved at each call, not once at construction.
   */
  private final Provider<Context> contextProvider;

  public ToolsModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static ToolsModule_ProvideContentResolverFactory create(Provider<Context> contextProvider) {
    return new ToolsModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(ToolsModule.INSTANCE.provideContentResolver(context));
  }
}
