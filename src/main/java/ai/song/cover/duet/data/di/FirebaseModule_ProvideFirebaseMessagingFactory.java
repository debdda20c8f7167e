/*
 * Supplies FirebaseMessaging from FirebaseModule. The factory keeps no fields, so every instance
 * behaves the same.
 */
package ai.song.cover.duet.data.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FirebaseModule.provideFirebaseMessaging.
 */
public final class FirebaseModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    // Every get() calls FirebaseMessaging.getInstance() through the module, and
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return provideFirebaseMessaging();
  }

  public static FirebaseModule_ProvideFirebaseMessagingFactory create() {
    return new FirebaseModule_ProvideFirebaseMessagingFactory();
  }

  public static FirebaseMessaging provideFirebaseMessaging() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseMessaging());
  }
}
