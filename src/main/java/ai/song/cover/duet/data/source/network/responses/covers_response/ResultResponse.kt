/*
 * Result of one cover: status is read into the Status enum, and eta is an optional integer.
 */
package ai.song.cover.duet.data.source.network.responses.covers_response

import ai.song.cover.duet.utils.enums.Status
import com.google.gson.annotations.SerializedName

data class ResultResponse(@SerializedName("status") val status: Status? = null,
                          @SerializedName("eta") val eta: Int? = null)
