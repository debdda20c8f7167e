/*
 * Gson shape of the reply to creating a cover; a missing id or status field stays null.
 */
package ai.song.cover.duet.data.source.network.responses

import com.google.gson.annotations.SerializedName

data class CreateCoverResponse(@SerializedName("id") val id: String? = null,
                               @SerializedName("status") val status: String? = null)
