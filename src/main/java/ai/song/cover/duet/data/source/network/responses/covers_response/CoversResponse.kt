/*
 * Gson shape of one cover: its id, the two voice ids, and nested source and result objects, each
 * left null when the JSON omits it.
 */
package ai.song.cover.duet.data.source.network.responses.covers_response

import com.google.gson.annotations.SerializedName

data class CoversResponse(@SerializedName("id") val id: String? = null,
                          @SerializedName("voice_id") val voiceId: String? = null,
                          @SerializedName("duet_voice_id") val duetVoiceId: String? = null,
                          @SerializedName("source") val source: SourceResponse? = null,
                          @SerializedName("result") val result: ResultResponse? = null)
