package ai.song.cover.duet.data.di

import ai.song.cover.duet.data.source.local.PrefsStorage
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * Only one PrefsStorage may exist, because each instance keeps its own balance flow; a second
 * instance would not see the first one's updates.
 */
@Module
@InstallIn(SingletonComponent::class)
object StorageModule {

    /**
     * The JVM name is the one the generated factory calls (Kotlin's name for an internal member of
     * module app_prodRelease), fixed here so it does not depend on the build's module name.
     */
    @Provides
    @Singleton
    @JvmName("providePrefsStorage\$app_prodRelease")
    internal fun providePrefsStorage(
        @ApplicationContext context: Context,
        coroutineScope: CoroutineScope,
        dispatchers: CoroutineDispatchersProvider,
    ): PrefsStorage = PrefsStorage(context, coroutineScope, dispatchers)
}
