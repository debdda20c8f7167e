/*
 * Holds one integer credit amount for each of seven consumable keys, which Gson fills from JSON
 * using the dotted key strings in the annotations.
 */
package ai.song.cover.duet.data.source.network.responses.ledger

import com.google.gson.annotations.SerializedName

/**
 * Fields follow the alphabetical order of their JSON keys.
 */
data class ConsumableCredits(
    @SerializedName("duetai.consumables.evenlarger")
    val evenLarger: Int,
    @SerializedName("duetai.consumables.large")
    val large: Int,
    @SerializedName("duetai.consumables.larger")
    val larger: Int,
    @SerializedName("duetai.consumables.largest")
    val largest: Int,
    @SerializedName("duetai.consumables.medium")
    val medium: Int,
    @SerializedName("duetai.consumables.small")
    val small: Int,
    @SerializedName("duetai.consumables.ultimate")
    val ultimate: Int
)
