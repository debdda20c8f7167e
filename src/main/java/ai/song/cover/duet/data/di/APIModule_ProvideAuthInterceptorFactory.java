/*
 * Creates an AuthHeadersInterceptor on request: it pulls FirebaseAuth from its provider and passes
 * it to the provider method on APIModule's singleton object.
 */
package ai.song.cover.duet.data.di;

import ai.song.cover.duet.data.source.network.interceptors.AuthHeadersInterceptor;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for APIModule.provideAuthInterceptor.
 */
public final class APIModule_ProvideAuthInterceptorFactory implements Factory<AuthHeadersInterceptor> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public APIModule_ProvideAuthInterceptorFactory(Provider<FirebaseAuth> firebaseAuthProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public AuthHeadersInterceptor get() {
    // Nothing is cached here: each get() asks the provider again and builds a new interceptor, so
    // keeping one instance falls to whoever holds this factory.
    return provideAuthInterceptor(firebaseAuthProvider.get());
  }

  public static APIModule_ProvideAuthInterceptorFactory create(Provider<FirebaseAuth> firebaseAuthProvider) {
    return new APIModule_ProvideAuthInterceptorFactory(firebaseAuthProvider);
  }

  public static AuthHeadersInterceptor provideAuthInterceptor(FirebaseAuth firebaseAuth) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, instead
    // of letting null reach injection.
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.provideAuthInterceptor(firebaseAuth));
  }
}
