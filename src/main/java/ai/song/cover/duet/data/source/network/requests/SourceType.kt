/*
 * Kinds of cover source; Gson writes the only constant as the string youtube.
 */
package ai.song.cover.duet.data.source.network.requests

import com.google.gson.annotations.SerializedName

enum class SourceType {
    @SerializedName("youtube")
    YOUTUBE
}
