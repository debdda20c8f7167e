/*
 * Room DAO for the voices table, keyed by id. Two Flow queries stream all rows or only the first
 * limit rows, and suspend methods bulk-replace, clear, update or fetch one voice.
 */
package ai.song.cover.duet.data.source.local.dao

import ai.song.cover.duet.domain.entities.voices_entity.VoicesEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface VoicesDao {
    @Query("SELECT * FROM voices")
    fun getAllVoices(): Flow<List<VoicesEntity>>

    /**
     * There is no ORDER BY, so SQLite decides which rows fall within the limit.
     */
    @Query("SELECT * FROM voices LIMIT :limit")
    fun getAllVoices(limit: Int): Flow<List<VoicesEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVoices(voices: List<VoicesEntity>)

    @Query("DELETE FROM voices")
    suspend fun deleteAllVoices()

    @Query("SELECT * FROM voices WHERE id = :id LIMIT 1")
    suspend fun getVoiceById(id: String): VoicesEntity?

    @Update
    suspend fun updateVoice(voice: VoicesEntity)

}
