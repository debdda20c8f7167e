package ai.song.cover.duet.domain.entities.cover_creation_entity

/**
 * Mutable result and isUnlocked change in place; as a data class, equals and hashCode change with
 * them too.
 */
data class CoversEntity(
    val id: String,
    var result: ResultEntity,
    val source: SourceEntity,
    val voiceId: String,
    val duetVoiceId: String?,
var isUnlocked :Boolean=false
)
