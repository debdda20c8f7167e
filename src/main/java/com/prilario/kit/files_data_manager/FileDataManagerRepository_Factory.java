/*
 * Builds FileDataManagerRepository objects for dependency injection. get() pulls a context, a
 * storage reference and an app id from their providers and passes them to newInstance, which calls
 * the constructor directly. create wraps the three providers in a factory. Nothing is cached, so
 * every get() call yields a new repository.
 */
package com.prilario.kit.files_data_manager;

import android.content.Context;

import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDataManagerRepository_Factory implements Factory<FileDataManagerRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<StorageReference> storageProvider;

  private final Provider<String> appIdProvider;

  public FileDataManagerRepository_Factory(Provider<Context> contextProvider,
      Provider<StorageReference> storageProvider, Provider<String> appIdProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public FileDataManagerRepository get() {
    // The providers are read in the constructor's argument order, and all three are asked again on
    // each call.
    return newInstance(contextProvider.get(), storageProvider.get(), appIdProvider.get());
  }

  public static FileDataManagerRepository_Factory create(Provider<Context> contextProvider,
      Provider<StorageReference> storageProvider, Provider<String> appIdProvider) {
    return new FileDataManagerRepository_Factory(contextProvider, storageProvider, appIdProvider);
  }

  public static FileDataManagerRepository newInstance(Context context, StorageReference storage,
      String appId) {
    return new FileDataManagerRepository(context, storage, appId);
  }
}
