package ai.song.cover.duet.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/**
 * provideAppId is unscoped, so it is called again for each request. The string is constant either
 * way.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The applicationId; the kit uses it as the package name.
     */
    @Provides
    @Named("appId")
    fun provideAppId(): String = "ai.song.cover.duet"
}
