/*
 * Hands out the application ID string from AppModule and null-checks it. The factory holds no
 * state, and each get() calls the module again.
 */
package ai.song.cover.duet.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AppModule.provideAppId.
 */
public final class AppModule_ProvideAppIdFactory implements Factory<String> {
  @Override
  public String get() {
    return provideAppId();
  }

  public static AppModule_ProvideAppIdFactory create() {
    return new AppModule_ProvideAppIdFactory();
  }

  public static String provideAppId() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppId());
  }
}
