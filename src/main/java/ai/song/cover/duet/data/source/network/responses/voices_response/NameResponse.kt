/*
 * Gson reads a name object, keeping only its optional "en" key.
 */
package ai.song.cover.duet.data.source.network.responses.voices_response

import com.google.gson.annotations.SerializedName

data class NameResponse (
    @SerializedName("en") val en: String? = null
)
