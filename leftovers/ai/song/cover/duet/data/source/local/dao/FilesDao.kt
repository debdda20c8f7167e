/*
 * Room queries over the files table, keyed by id. Both inserts replace rows whose id already
 * exists, and fileExists lets callers check for a row before calling getFile.
 */
package ai.song.cover.duet.data.source.local.dao

import ai.song.cover.duet.domain.entities.FileEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FilesDao {
    @Query("SELECT * FROM FILES")
    fun getAllFiles(): List<FileEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFiles(files: List<FileEntity>)

    @Query("SELECT * from files WHERE id = :imageId")
    suspend fun getFile(imageId: String?): FileEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFile(files: FileEntity)

    @Query("DELETE FROM FILES")
    suspend fun deleteAllFiles()


    /**
     * EXISTS yields 0 or 1, which Room maps to the Boolean.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM files WHERE id = :id LIMIT 1)")
    fun fileExists(id: String?): Boolean
}
