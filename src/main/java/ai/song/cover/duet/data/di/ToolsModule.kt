/*
 * Supplies app-wide helpers to the Hilt singleton graph, so that ErrorHandler is assembled from
 * the shared Gson, Resources and ErrorNotifier, plus a CoroutineScope bound elsewhere.
 */
package ai.song.cover.duet.data.di

import ai.song.cover.duet.utils.error.ErrorHandler
import ai.song.cover.duet.utils.error.ErrorNotifier
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object ToolsModule {

    /**
     * One lenient Gson instance is shared by every consumer, including each ErrorHandler.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().setLenient().create()


    @Provides
    @Singleton
    fun provideResources(application: Application): Resources = application.resources


    @Provides
    fun provideErrorHandler(
        coroutineScope: CoroutineScope,
        resources: Resources,
        errorNotifier: ErrorNotifier,
        gson: Gson,
    ): ErrorHandler = ErrorHandler(coroutineScope, resources, errorNotifier, gson)


    /**
     * As a singleton, every ErrorHandler reports through this one notifier.
     */
    @Provides
    @Singleton
    fun provideErrorNotifier(): ErrorNotifier = ErrorNotifier()

    @Provides
    @Singleton
    fun provideContentResolver(
        @ApplicationContext context: Context,
    ): ContentResolver = context.contentResolver
}
