/*
 * Gson maps a ledger JSON body here: an integer balance and two timestamps kept as unparsed
 * strings.
 */
package ai.song.cover.duet.data.source.network.responses.my_ledger

import com.google.gson.annotations.SerializedName

data class MyLedgerResponse(
    val balance: Int,
    @SerializedName("next_reload_timestamp")
    val nextReloadTimestamp: String,
    @SerializedName("server_timestamp")
    val serverTimestamp: String,
)
