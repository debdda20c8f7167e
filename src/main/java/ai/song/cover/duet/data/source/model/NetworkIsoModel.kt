/*
 * Gson model that maps the country_iso and country_eu JSON fields; either stays null when absent.
 */
package ai.song.cover.duet.data.source.model

import com.google.gson.annotations.SerializedName

data class NetworkIsoModel(
    @SerializedName("country_iso")
    val iso: String?,
    @SerializedName("country_eu")
    val isInEu: Boolean?,
)
