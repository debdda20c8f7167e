/*
 * Produces the Retrofit instance from two providers, Gson for the converter and OkHttpClient for
 * transport, and passes both to APIModule.provideRetrofit.
 */
package ai.song.cover.duet.data.di;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for APIModule.provideRetrofit.
 */
public final class APIModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public APIModule_ProvideRetrofitFactory(Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is fetched before OkHttpClient, matching the module method's parameter order; a failure
    // in either provider stops the call before Retrofit is built.
    return provideRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static APIModule_ProvideRetrofitFactory create(Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new APIModule_ProvideRetrofitFactory(gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides rejects a null Retrofit with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.provideRetrofit(gson, okHttpClient));
  }
}
