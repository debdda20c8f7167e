/*
 * Provides the RemoteConfigRepository by gathering the Remote Config, Firestore and Messaging
 * clients from three providers and passing them to RepositoryModule's companion method. That
 * method lives on the companion object, so the static helper calls it through
 * RepositoryModule.Companion rather than through an instance.
 */
package ai.song.cover.duet.data.di;

import ai.song.cover.duet.domain.repository.RemoteConfigRepository;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.Companion.providesRemoteConfig.
 */
public final class RepositoryModule_Companion_ProvidesRemoteConfigFactory implements Factory<RemoteConfigRepository> {
  /**
   * Providers are held rather than values, so no Firebase client is looked up until get() runs.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseMessaging> messagingProvider;

  public RepositoryModule_Companion_ProvidesRemoteConfigFactory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseMessaging> messagingProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.firestoreProvider = firestoreProvider;
    this.messagingProvider = messagingProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // All three clients are fetched on every call and a new repository is built each time; keeping
    // the singleton named by the module falls to whoever holds this factory.
    return providesRemoteConfig(firebaseRemoteConfigProvider.get(), firestoreProvider.get(), messagingProvider.get());
  }

  public static RepositoryModule_Companion_ProvidesRemoteConfigFactory create(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseMessaging> messagingProvider) {
    return new RepositoryModule_Companion_ProvidesRemoteConfigFactory(firebaseRemoteConfigProvider, firestoreProvider, messagingProvider);
  }

  public static RemoteConfigRepository providesRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig, FirebaseFirestore firestore, FirebaseMessaging messaging) {
    // A null repository is stopped here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.providesRemoteConfig(firebaseRemoteConfig, firestore, messaging));
  }
}
