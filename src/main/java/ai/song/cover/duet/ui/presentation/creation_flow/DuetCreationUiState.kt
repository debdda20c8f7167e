/*
 * Immutable screen state: balance, default YouTube URL (both nullable) and email-field enablement.
 */
package ai.song.cover.duet.ui.presentation.creation_flow

data class DuetCreationUiState(
    val currentBalance: Int?,
    val defaultYoutubeUrl: String?,
    val isEmailFieldEnabled: Boolean
)
