/*
 * Body of a share-URL request, pairing a cover id with the result type to share.
 */
package ai.song.cover.duet.data.source.network.requests

import com.google.gson.annotations.SerializedName

data class ShareUrlRequest(
    @SerializedName("type")
    val type: ResultTypeRequest,
    @SerializedName("cover_id")
    val coverId: String
)
