/*
 * Maps nine upper-case operation keys from the ledger config to integer amounts, one Int field for
 * each operation.
 */
package ai.song.cover.duet.data.source.network.responses.ledger

import com.google.gson.annotations.SerializedName

/**
 * Each field name is the camel-case form of its key, and the annotations carry the exact spellings
 * Gson matches.
 */
data class Operations(
    @SerializedName("CHRONOLOGICAL_BONUS")
    val chronologicalBonus: Int,
    @SerializedName("CONSUMABLE_PURCHASE")
    val consumablePurchase: Int,
    @SerializedName("COVER_CREATE")
    val coverCreate: Int,
    @SerializedName("COVER_DOWNLOAD_FULL")
    val coverDownloadFull: Int,
    @SerializedName("COVER_DOWNLOAD_SHORT")
    val coverDownloadShort: Int,
    @SerializedName("INITIAL_BONUS")
    val initialBonus: Int,
    @SerializedName("REFERRAL")
    val referral: Int,
    @SerializedName("VOICE_CREATE")
    val voiceCreate: Int,
    @SerializedName("WATCH_AD")
    val watchAd: Int
)
