/*
 * Result types a share request can ask for, each sent as its annotated snake_case string.
 */
package ai.song.cover.duet.data.source.network.requests

import com.google.gson.annotations.SerializedName

enum class ResultTypeRequest {
    @SerializedName("full_video")
    FULL_VIDEO,

    @SerializedName("short_video")
    SHORT_VIDEO
}
