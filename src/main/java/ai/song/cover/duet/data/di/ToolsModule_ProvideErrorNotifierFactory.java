/*
 * Supplies an ErrorNotifier from the module's no-argument provideErrorNotifier; with no
 * dependencies there are no providers to hold, and create() just returns a new factory.
 */
package ai.song.cover.duet.data.di;

import ai.song.cover.duet.utils.error.ErrorNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ToolsModule.provideErrorNotifier.
 */
public final class ToolsModule_ProvideErrorNotifierFactory implements Factory<ErrorNotifier> {
  @Override
  public ErrorNotifier get() {
    return provideErrorNotifier();
  }

  public static ToolsModule_ProvideErrorNotifierFactory create() {
    return new ToolsModule_ProvideErrorNotifierFactory();
  }

  public static ErrorNotifier provideErrorNotifier() {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ToolsModule.INSTANCE.provideErrorNotifier());
  }
}
