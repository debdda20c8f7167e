/*
 * Room database with FileEntity as its only table, at schema version 1 and without schema export;
 * filesDao exposes its queries.
 */
package ai.song.cover.duet.data.source.local.db

import ai.song.cover.duet.data.source.local.dao.FilesDao
import ai.song.cover.duet.domain.entities.FileEntity
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [FileEntity::class], version = 1, exportSchema = false)
abstract class FilesDatabase : RoomDatabase() {
    abstract fun filesDao(): FilesDao
}
