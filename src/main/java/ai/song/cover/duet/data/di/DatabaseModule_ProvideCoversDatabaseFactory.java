/*
 * Gives out the CoversDatabase by calling provideCoversDatabase on the DatabaseModule instance it
 * was created with, using an Application taken from its provider.
 */
package ai.song.cover.duet.data.di;

import android.app.Application;

import ai.song.cover.duet.data.source.local.db.CoversDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DatabaseModule.provideCoversDatabase, called with the component's module instance.
 */
public final class DatabaseModule_ProvideCoversDatabaseFactory implements Factory<CoversDatabase> {
  /**
   * The module instance is held for the factory's lifetime, so every get() calls into the same
   * DatabaseModule object.
   */
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideCoversDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoversDatabase get() {
    // Each call runs Room's builder again and opens a new database object over the same file; a
    // single shared instance depends on whoever holds this factory.
    return provideCoversDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideCoversDatabaseFactory create(DatabaseModule module, Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideCoversDatabaseFactory(module, applicationProvider);
  }

  public static CoversDatabase provideCoversDatabase(DatabaseModule instance, Application application) {
    // A null database from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoversDatabase(application));
  }
}
