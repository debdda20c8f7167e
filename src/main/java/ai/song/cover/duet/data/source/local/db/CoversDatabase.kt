/*
 * Room database holding only the covers table at schema version 3, with converters that store
 * Status, SourceEntity, ResultEntity and string-list fields as text. The two migrations step older
 * files forward, first 1→2 and then 2→3; Room runs them only when they are passed to the database
 * builder.
 */
package ai.song.cover.duet.data.source.local.db

import ai.song.cover.duet.data.source.local.dao.CoversDao
import ai.song.cover.duet.data.source.local.type_converters.ListStringConverter
import ai.song.cover.duet.data.source.local.type_converters.ResultResponseConverter
import ai.song.cover.duet.data.source.local.type_converters.SourceResponseConverter
import ai.song.cover.duet.data.source.local.type_converters.StatusConverter
import ai.song.cover.duet.domain.entities.cover_creation_entity.CoversEntity
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [CoversEntity::class],
    version = 3,
    exportSchema = true,
)
@TypeConverters(
    value = [
        StatusConverter::class,
        SourceResponseConverter::class,
        ResultResponseConverter::class,
        ListStringConverter::class,
    ],
)
abstract class CoversDatabase : RoomDatabase() {
    abstract fun coversDao(): CoversDao
}

/**
 * NOT NULL with DEFAULT 0 lets SQLite add the column to existing rows, which then read as
 * isUnlocked false.
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE covers ADD COLUMN isUnlocked INTEGER NOT NULL DEFAULT 0",
        )
    }
}

/**
 * The column is nullable, so existing covers get a NULL duetVoiceId.
 */
val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE covers ADD COLUMN duetVoiceId TEXT",
        )
    }
}
