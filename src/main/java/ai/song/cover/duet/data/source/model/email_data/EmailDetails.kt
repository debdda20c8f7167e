/*
 * Pairs an id with a subscription expiration string, which may be null.
 */
package ai.song.cover.duet.data.source.model.email_data

data class EmailDetails(
    val id: String,
    val subscriptionExpiration: String?
)
