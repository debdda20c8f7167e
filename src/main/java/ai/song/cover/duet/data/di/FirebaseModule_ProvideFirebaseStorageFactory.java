/*
 * Returns the root StorageReference of the default bucket by calling
 * FirebaseModule.provideFirebaseStorage.
 */
package ai.song.cover.duet.data.di;

import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FirebaseModule.provideFirebaseStorage.
 */
public final class FirebaseModule_ProvideFirebaseStorageFactory implements Factory<StorageReference> {
  @Override
  public StorageReference get() {
    // Each call repeats FirebaseStorage.getInstance() and the root lookup; this factory caches no
    // reference.
    return provideFirebaseStorage();
  }

  public static FirebaseModule_ProvideFirebaseStorageFactory create() {
    return new FirebaseModule_ProvideFirebaseStorageFactory();
  }

  public static StorageReference provideFirebaseStorage() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseStorage());
  }
}
