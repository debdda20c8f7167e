/*
 * Wraps one string field, stored as the name field of VoicesEntity.
 */
package ai.song.cover.duet.domain.entities.voices_entity

data class NameEntity(
    val en: String
)
