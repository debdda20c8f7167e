/*
 * Export screen state: the video loading flag, video URI, share link, unlock flag and cost.
 */
package ai.song.cover.duet.ui.presentation.export

import android.net.Uri

data class ExportUiState(
    val isVideoLoading: Boolean,
    val videoUri: Uri?,
    val videoShareUrl: String?,
    val isFullVideoUnlocked: Boolean,
    val fullVideoCost: Int
)
