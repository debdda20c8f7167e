/*
 * Provides the voices and covers entity mappers as singletons, each made with its no-argument
 * constructor.
 */
package ai.song.cover.duet.data.di

import ai.song.cover.duet.data.source.network.mappers.CoversEntityMapper
import ai.song.cover.duet.data.source.network.mappers.VoicesEntityMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MappersModule {

    /**
     * Neither mapper needs inputs, so the module is an object and its factories take no providers.
     */
    @Provides
    @Singleton
    fun provideVoicesMapper(): VoicesEntityMapper = VoicesEntityMapper()

    @Provides
    @Singleton
    fun provideCoversMapper(): CoversEntityMapper = CoversEntityMapper()
}
