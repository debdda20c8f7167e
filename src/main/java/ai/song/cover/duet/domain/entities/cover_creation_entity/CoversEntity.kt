/*
 * Room row for one cover, linking its result and source to one or two voice ids.
 */
package ai.song.cover.duet.domain.entities.cover_creation_entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only result and isUnlocked can change after construction.
 */
@Entity(tableName = "covers")
data class CoversEntity(
    @PrimaryKey @ColumnInfo(name = "_id") val id: String,
    var result: ResultEntity,
    val source: SourceEntity,
    val voiceId: String,
    val duetVoiceId: String?,
@ColumnInfo(defaultValue = "0") var isUnlocked :Boolean=false
)
