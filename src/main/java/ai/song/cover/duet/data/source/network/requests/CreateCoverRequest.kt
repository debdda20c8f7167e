/*
 * Request body for creating a cover, which Gson serializes with the snake_case keys given in the
 * annotations.
 */
package ai.song.cover.duet.data.source.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Only duetVoiceId may be null; every other field must be supplied when the request is built.
 */
data class CreateCoverRequest(
    @SerializedName("source_url")
    val sourceUrl: String,
    @SerializedName("source_type")
    val sourceType: SourceType,
    @SerializedName("voice_id")
    val voiceId: String,
    @SerializedName("duet_voice_id")
    val duetVoiceId: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("notify_when_ready")
    val notifyWhenReady: Boolean
)
