/*
 * Returns the FirebaseFirestore client through FirebaseModule's provider method, with no inputs
 * and no stored state.
 */
package ai.song.cover.duet.data.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FirebaseModule.provideFirebaseFirestore.
 */
public final class FirebaseModule_ProvideFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    // Each call asks FirebaseFirestore.getInstance() again; the static helper below turns a null
    // return into a NullPointerException.
    return provideFirebaseFirestore();
  }

  public static FirebaseModule_ProvideFirebaseFirestoreFactory create() {
    return new FirebaseModule_ProvideFirebaseFirestoreFactory();
  }

  public static FirebaseFirestore provideFirebaseFirestore() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseFirestore());
  }
}
