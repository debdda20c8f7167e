/*
 * Compares share options by equality alone, so two items count as the same item exactly when their
 * contents match.
 */
package ai.song.cover.duet.ui.presentation.export

import ai.song.cover.duet.utils.enums.ShareOptions
import androidx.recyclerview.widget.DiffUtil

class ExportShareOptionsDiffCallback : DiffUtil.ItemCallback<ShareOptions>() {

    override fun areItemsTheSame(oldItem: ShareOptions, newItem: ShareOptions): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ShareOptions, newItem: ShareOptions): Boolean = oldItem == newItem
}
