package ai.song.cover.duet.domain.entities.voices_entity

/**
 * The trailing comma is allowed in Kotlin; isPremiumVoice has no default value.
 */
data class VoicesEntity(
    val id: String,
    val name: NameEntity,
    val thumbnail: String,
    val type: String,
    val tags: List<String>,
    val isPremiumVoice: Boolean,
)
