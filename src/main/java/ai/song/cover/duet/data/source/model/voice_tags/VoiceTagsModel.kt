/*
 * Bundles a default YouTube link, an ordered list of sequence strings and the available voice
 * tags.
 */
package ai.song.cover.duet.data.source.model.voice_tags

data class VoiceTagsModel(
    val defaultYoutubeLink: String,
    val sequence: List<String>,
    val voiceTags: List<VoiceTag>
)
