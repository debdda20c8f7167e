/*
 * Status values read by Gson, which maps each JSON string to the constant of the same name.
 */
package ai.song.cover.duet.utils.enums

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("CREATED") CREATED,
    @SerializedName("PROCESSING") PROCESSING,
    @SerializedName("READY") READY,
    @SerializedName("FAILED") FAILED
}
