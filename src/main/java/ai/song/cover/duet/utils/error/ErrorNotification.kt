/*
 * Holds the text of one error message for display.
 */
package ai.song.cover.duet.utils.error

data class ErrorNotification(
    val description: String,
)
