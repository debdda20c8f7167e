/*
 * Parsed ledger config body: consumable credits, per-operation amounts and a reset period in
 * seconds. The unannotated operations field is read from the JSON key operations.
 */
package ai.song.cover.duet.data.source.network.responses.ledger

import com.google.gson.annotations.SerializedName

data class LedgerConfigResponse(
    @SerializedName("consumable_credits")
    val consumableCredits: ConsumableCredits,
    val operations: Operations,
    @SerializedName("reset_period_seconds")
    val resetPeriodSeconds: Int
)
