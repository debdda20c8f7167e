/*
 * Provides the dispatcher bundle and, from its IO dispatcher, the app-wide coroutine scope.
 */
package ai.song.cover.duet.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesModule {

    /**
     * This binding is unscoped, so each request gets a new CoroutineDispatchersProvider, though
     * every one points at the same shared Dispatchers.IO and Dispatchers.Main.
     */
    @Provides
    fun providesDispatcherProvider(): CoroutineDispatchersProvider = CoroutineDispatchersProvider()

    /**
     * App-wide scope; a SupervisorJob keeps one failed child from cancelling the others.
     */
    @Provides
    @Singleton
    fun providesApplicationScope(dispatchers: CoroutineDispatchersProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatchers.io)
}
