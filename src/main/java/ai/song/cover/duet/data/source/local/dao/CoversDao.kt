/*
 * Room DAO for the covers table. getAllCovers returns a Flow that re-emits the full table after
 * changes, and the suspend methods write, delete or look up rows keyed by _id.
 */
package ai.song.cover.duet.data.source.local.dao

import ai.song.cover.duet.domain.entities.cover_creation_entity.CoversEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface CoversDao {

    @Query("SELECT * FROM covers")
    fun getAllCovers(): Flow<List<CoversEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCovers(covers: List<CoversEntity>)

    /**
     * Uses the default ABORT conflict strategy, so inserting an existing _id throws; insertCovers
     * replaces the row instead.
     */
    @Insert
    suspend fun insertCover(cover: CoversEntity)

    @Query("DELETE FROM covers WHERE _id = :coverId")
    suspend fun deleteCoverById(coverId: String)

    @Query("DELETE FROM covers")
    suspend fun deleteAllCovers()

    @Update
    suspend fun updateCover(cover: CoversEntity)

    @Query("SELECT * FROM covers WHERE _id = :coverId LIMIT 1")
    suspend fun getCoverById(coverId: String): CoversEntity?

}
