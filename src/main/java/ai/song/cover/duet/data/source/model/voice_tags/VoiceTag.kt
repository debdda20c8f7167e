/*
 * Holds one voice tag as a name paired with a slag string.
 */
package ai.song.cover.duet.data.source.model.voice_tags

data class VoiceTag(
    val name: String,
    val slag: String
)
