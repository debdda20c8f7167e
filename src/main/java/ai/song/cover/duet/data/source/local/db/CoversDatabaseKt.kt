@file:JvmName("CoversDatabaseKt")

package ai.song.cover.duet.data.source.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * NOT NULL needs a DEFAULT so existing rows get 0 and the ALTER succeeds.
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE covers ADD COLUMN isUnlocked INTEGER NOT NULL DEFAULT 0",
        )
    }
}

/**
 * Nullable column, so existing rows read back null.
 */
val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE covers ADD COLUMN duetVoiceId TEXT",
        )
    }
}
