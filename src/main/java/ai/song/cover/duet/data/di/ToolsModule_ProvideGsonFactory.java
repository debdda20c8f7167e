/*
 * Supplies a Gson from the module's no-argument provideGson. checkNotNullFromProvides rejects a
 * null result, and each get() calls the module again.
 */
package ai.song.cover.duet.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ToolsModule.provideGson.
 */
public final class ToolsModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static ToolsModule_ProvideGsonFactory create() {
    return new ToolsModule_ProvideGsonFactory();
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(ToolsModule.INSTANCE.provideGson());
  }
}
