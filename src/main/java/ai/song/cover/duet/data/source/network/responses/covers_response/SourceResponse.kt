/*
 * Describes the song a cover was made from by author, thumbnail and title, all optional strings in
 * the JSON.
 */
package ai.song.cover.duet.data.source.network.responses.covers_response

import com.google.gson.annotations.SerializedName

data class SourceResponse(@SerializedName("author") val author: String? = null,
                          @SerializedName("thumbnail") val thumbnail: String? = null,
                          @SerializedName("title") val title: String? = null)
