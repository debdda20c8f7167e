/*
 * Result of a creation step: success, or failure carrying a message.
 */
package ai.song.cover.duet.utils

sealed interface CreationStatus {
    object Succeed : CreationStatus
    data class Failed(
        val errorMessage: String
    ) : CreationStatus
}
