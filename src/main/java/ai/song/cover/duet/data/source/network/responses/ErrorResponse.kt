/*
 * Gson shape of an error body; message is null when the field is absent.
 */
package ai.song.cover.duet.data.source.network.responses

import com.google.gson.annotations.SerializedName

data class ErrorResponse(@SerializedName("message") val message: String? = null)
