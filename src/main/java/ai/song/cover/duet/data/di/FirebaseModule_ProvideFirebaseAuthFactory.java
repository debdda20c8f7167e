/*
 * Stateless factory that returns FirebaseAuth by calling FirebaseModule.provideFirebaseAuth and
 * checking that the result is not null.
 */
package ai.song.cover.duet.data.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FirebaseModule.provideFirebaseAuth.
 */
public final class FirebaseModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  @Override
  public FirebaseAuth get() {
    // Takes no providers; each get() repeats the module call, which goes through
    // FirebaseAuth.getInstance().
    return provideFirebaseAuth();
  }

  public static FirebaseModule_ProvideFirebaseAuthFactory create() {
    return new FirebaseModule_ProvideFirebaseAuthFactory();
  }

  public static FirebaseAuth provideFirebaseAuth() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseAuth());
  }
}
