/*
 * Supplies the VoicesDatabase by taking an Application from its provider and calling
 * provideVoicesDatabase on the stored DatabaseModule instance.
 */
package ai.song.cover.duet.data.di;

import android.app.Application;

import ai.song.cover.duet.data.source.local.db.VoicesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DatabaseModule.provideVoicesDatabase, called with the component's module instance.
 */
public final class DatabaseModule_ProvideVoicesDatabaseFactory implements Factory<VoicesDatabase> {
  /**
   * The same module object passed at creation is used for every call; it is never replaced.
   */
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideVoicesDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VoicesDatabase get() {
    // Every get() builds a fresh Room database object for the voices file, so two calls yield two
    // objects unless the caller of this factory caches one.
    return provideVoicesDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideVoicesDatabaseFactory create(DatabaseModule module, Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideVoicesDatabaseFactory(module, applicationProvider);
  }

  public static VoicesDatabase provideVoicesDatabase(DatabaseModule instance, Application application) {
    // The helper takes the module as an explicit argument, because the provider method is not
    // static; a null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVoicesDatabase(application));
  }
}
