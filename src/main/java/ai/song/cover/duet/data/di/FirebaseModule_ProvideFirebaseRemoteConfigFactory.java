/*
 * Yields FirebaseRemoteConfig by delegating to FirebaseModule.provideFirebaseRemoteConfig. That
 * method takes no arguments, so the factory needs no providers.
 */
package ai.song.cover.duet.data.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FirebaseModule.provideFirebaseRemoteConfig.
 */
public final class FirebaseModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    // Nothing is stored between calls; each get() repeats the getInstance() lookup and its null
    // check.
    return provideFirebaseRemoteConfig();
  }

  public static FirebaseModule_ProvideFirebaseRemoteConfigFactory create() {
    return new FirebaseModule_ProvideFirebaseRemoteConfigFactory();
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseRemoteConfig());
  }
}
