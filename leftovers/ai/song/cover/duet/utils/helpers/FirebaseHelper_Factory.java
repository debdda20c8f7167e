/*
 * Builds FirebaseHelper for Dagger from providers of the context, the files database and a storage
 * reference. The constructor only stores the providers without resolving them. Each get call
 * resolves all three again and passes them to newInstance, so whether instances are shared depends
 * on how those providers are bound.
 */
package ai.song.cover.duet.utils.helpers;

import ai.song.cover.duet.data.source.local.db.FilesDatabase;

import android.content.Context;

import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseHelper_Factory implements Factory<FirebaseHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<FilesDatabase> filesDatabaseProvider;

  private final Provider<StorageReference> storageReferenceProvider;

  public FirebaseHelper_Factory(Provider<Context> contextProvider,
      Provider<FilesDatabase> filesDatabaseProvider,
      Provider<StorageReference> storageReferenceProvider) {
    this.contextProvider = contextProvider;
    this.filesDatabaseProvider = filesDatabaseProvider;
    this.storageReferenceProvider = storageReferenceProvider;
  }

  @Override
  public FirebaseHelper get() {
    // Arguments follow the FirebaseHelper constructor order: context, database, then storage
    // reference.
    return newInstance(contextProvider.get(), filesDatabaseProvider.get(), storageReferenceProvider.get());
  }

  public static FirebaseHelper_Factory create(Provider<Context> contextProvider,
      Provider<FilesDatabase> filesDatabaseProvider,
      Provider<StorageReference> storageReferenceProvider) {
    return new FirebaseHelper_Factory(contextProvider, filesDatabaseProvider, storageReferenceProvider);
  }

  /**
   * Static path that takes ready instances instead of providers.
   */
  public static FirebaseHelper newInstance(Context context, FilesDatabase filesDatabase,
      StorageReference storageReference) {
    return new FirebaseHelper(context, filesDatabase, storageReference);
  }
}
