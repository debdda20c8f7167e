/*
 * Gson model for share details that maps the snake_case created_at, short_url_id and updated_at
 * keys onto camelCase properties, alongside a jwt string.
 */
package ai.song.cover.duet.data.source.model

import com.google.gson.annotations.SerializedName

data class ShareDetailsModel(
    @SerializedName("created_at")
    val createdAt: String,
    val jwt: String,
    @SerializedName("short_url_id")
    val shortUrlId: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
