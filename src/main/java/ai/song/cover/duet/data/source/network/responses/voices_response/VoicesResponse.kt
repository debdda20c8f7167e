/*
 * Gson maps one voice entry from a JSON response onto this class; every field is nullable with a
 * null default, so a missing key leaves null instead of failing.
 */
package ai.song.cover.duet.data.source.network.responses.voices_response

import com.google.gson.annotations.SerializedName

/**
 * ownerId is typed Any, so Gson fills it with whatever JSON shape arrives; is_premium lands in
 * isPremiumVoice.
 */
data class VoicesResponse(@SerializedName("created_at") val createdAt: String? = null,
                          @SerializedName("id") val id: String? = null,
                          @SerializedName("name") val name: NameResponse? = null,
                          @SerializedName("owner_id") val ownerId: Any? =  null,
                          @SerializedName("thumbnail") val thumbnail: String? = null,
                          @SerializedName("type") val type: String? = null,
                          @SerializedName("updated_at") val updatedAt: String? = null,
                          @SerializedName("tags") val tags: List<String>? = null,
                          @SerializedName("is_premium") val isPremiumVoice: Boolean? = null)
