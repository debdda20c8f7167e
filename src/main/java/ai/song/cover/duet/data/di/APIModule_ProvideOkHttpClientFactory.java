/*
 * Supplies the OkHttpClient: it takes the auth interceptor from its provider and lets APIModule
 * build a client with that interceptor attached.
 */
package ai.song.cover.duet.data.di;

import ai.song.cover.duet.data.source.network.interceptors.AuthHeadersInterceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for APIModule.provideOkHttpClient.
 */
public final class APIModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AuthHeadersInterceptor> authInterceptorProvider;

  public APIModule_ProvideOkHttpClientFactory(Provider<AuthHeadersInterceptor> authInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every get() builds a new client, each with its own connection pool and dispatcher, unless
    // the holder of this factory keeps the first one.
    return provideOkHttpClient(authInterceptorProvider.get());
  }

  public static APIModule_ProvideOkHttpClientFactory create(Provider<AuthHeadersInterceptor> authInterceptorProvider) {
    return new APIModule_ProvideOkHttpClientFactory(authInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AuthHeadersInterceptor authInterceptor) {
    // A null from the module is turned into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.provideOkHttpClient(authInterceptor));
  }
}
