/*
 * Room row in the voices table, keyed by id, with a name, thumbnail, type and tags.
 */
package ai.song.cover.duet.domain.entities.voices_entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * isPremiumVoice has no Kotlin default, only a column default of 0.
 */
@Entity(tableName = "voices")
data class VoicesEntity(
    @PrimaryKey val id: String,
    val name: NameEntity,
    val thumbnail: String,
    val type: String,
    val tags: List<String>,
    @ColumnInfo(defaultValue = "0") val isPremiumVoice: Boolean,
)
