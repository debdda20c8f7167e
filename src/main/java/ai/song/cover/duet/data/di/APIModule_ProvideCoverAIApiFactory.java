/*
 * Yields the DuetAIApi by handing a Retrofit from its provider to APIModule.provideCoverAIApi,
 * which has Retrofit create the interface's implementation.
 */
package ai.song.cover.duet.data.di;

import ai.song.cover.duet.data.source.network.api.DuetAIApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for APIModule.provideCoverAIApi.
 */
public final class APIModule_ProvideCoverAIApiFactory implements Factory<DuetAIApi> {
  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideCoverAIApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DuetAIApi get() {
    // Each call fetches Retrofit and creates a fresh API object; nothing is cached at this level.
    return provideCoverAIApi(retrofitProvider.get());
  }

  public static APIModule_ProvideCoverAIApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideCoverAIApiFactory(retrofitProvider);
  }

  public static DuetAIApi provideCoverAIApi(Retrofit retrofit) {
    // A null result fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.provideCoverAIApi(retrofit));
  }
}
