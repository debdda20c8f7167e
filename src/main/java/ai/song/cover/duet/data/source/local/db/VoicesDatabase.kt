/*
 * Room database for the voices table at schema version 2, with converters that store NameEntity as
 * JSON text and string lists as comma-joined text. Its single migration adds isPremiumVoice to
 * version-1 databases, and existing rows default to 0.
 */
package ai.song.cover.duet.data.source.local.db

import ai.song.cover.duet.data.source.local.dao.VoicesDao
import ai.song.cover.duet.data.source.local.type_converters.ListStringConverter
import ai.song.cover.duet.data.source.local.type_converters.NameEntityTypeConverter
import ai.song.cover.duet.domain.entities.voices_entity.VoicesEntity
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [VoicesEntity::class],
    version = 2,
    exportSchema = true,
)
@TypeConverters(
    value = [
        NameEntityTypeConverter::class,
        ListStringConverter::class,
    ],
)
abstract class VoicesDatabase : RoomDatabase() {
    abstract fun voicesDao(): VoicesDao
}

/**
 * The DEFAULT 0 is required because SQLite rejects adding a NOT NULL column without one.
 */
val MIGRATION_1_2_VOICE: Migration = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE voices ADD COLUMN isPremiumVoice INTEGER NOT NULL DEFAULT 0")
    }
}
