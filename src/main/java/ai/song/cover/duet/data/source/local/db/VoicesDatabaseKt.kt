@file:JvmName("VoicesDatabaseKt")

package ai.song.cover.duet.data.source.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2_VOICE: Migration = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // DEFAULT 0 lets existing rows satisfy NOT NULL.
        db.execSQL("ALTER TABLE voices ADD COLUMN isPremiumVoice INTEGER NOT NULL DEFAULT 0")
    }
}
