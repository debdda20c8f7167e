/*
 * Wires the network stack as singletons in a chain: Firebase auth feeds an interceptor, the
 * interceptor goes into the one OkHttpClient, and that client plus the injected Gson build
 * Retrofit. Retrofit then creates the DuetAIApi implementation. Each provider depends only on the
 * one before it, so the chain resolves in that order.
 */
package ai.song.cover.duet.data.di

import ai.song.cover.duet.BuildConfig
import ai.song.cover.duet.data.source.network.api.DuetAIApi
import ai.song.cover.duet.data.source.network.interceptors.AuthHeadersInterceptor
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object APIModule {

    @Provides
    @Singleton
    fun provideAuthInterceptor(firebaseAuth: FirebaseAuth): AuthHeadersInterceptor =
        AuthHeadersInterceptor(firebaseAuth)

    /**
     * Only the auth interceptor is added, so every request Retrofit sends through this client
     * passes through it.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(authInterceptor: AuthHeadersInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(authInterceptor).build()

    /**
     * The base URL is a build setting; every API path is relative to it.
     */
    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    @Provides
    @Singleton
    fun provideCoverAIApi(retrofit: Retrofit): DuetAIApi = retrofit.create(DuetAIApi::class.java)
}
