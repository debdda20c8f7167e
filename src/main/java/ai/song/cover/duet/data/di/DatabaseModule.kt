/*
 * Opens the covers and voices Room databases as singletons, each with its own file and migrations.
 * Because the module is a class, an instance of it is passed to its factories.
 */
package ai.song.cover.duet.data.di

import ai.song.cover.duet.data.source.local.db.CoversDatabase
import ai.song.cover.duet.data.source.local.db.MIGRATION_1_2
import ai.song.cover.duet.data.source.local.db.MIGRATION_1_2_VOICE
import ai.song.cover.duet.data.source.local.db.MIGRATION_2_3
import ai.song.cover.duet.data.source.local.db.VoicesDatabase
import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    @Singleton
    fun provideCoversDatabase(application: Application): CoversDatabase =
        Room.databaseBuilder(application, CoversDatabase::class.java, "covers_database")
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
            .build()

    @Provides
    @Singleton
    fun provideVoicesDatabase(application: Application): VoicesDatabase =
        Room.databaseBuilder(application, VoicesDatabase::class.java, "voices_database")
            .addMigrations(MIGRATION_1_2_VOICE)
            .build()
}
