/*
 * Lets the user swipe cover rows left or right to delete them; dragging is off. A swiped CoverItem
 * is removed through the view model and the adapter is told of the removal. A snackbar then offers
 * to put the item back at the same index.
 */
package ai.song.cover.duet.utils

import ai.song.cover.duet.databinding.FragmentDuetCoversBinding
import ai.song.cover.duet.ui.presentation.main.MainFragmentViewModel
import ai.song.cover.duet.ui.presentation.main.items.CoverItem

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupieAdapter

class SwipeToDeleteCallback(
    private val adapter: GroupieAdapter,
    private val viewModel: MainFragmentViewModel,
    private val binding: FragmentDuetCoversBinding
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * No drag direction is enabled, so a move never starts.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        // The position is read once here and reused by the undo action, so undo reinserts the item
        // at the index the row had when it was swiped.
        val position = viewHolder.absoluteAdapterPosition
        val item = adapter.getItem(position)
        // Only CoverItem rows can be deleted. Other rows are rebound, which puts them back in place.
        if (item !is CoverItem) { adapter.notifyItemChanged(position); return }

        viewModel.removeCoverModel(position, item.model.id)
        adapter.notifyItemRemoved(position)

        Snackbar.make(binding.root, "You deleted the cover, undo?", Snackbar.LENGTH_LONG).also { snackbar ->
            snackbar.setAction("Undo") {
                viewModel.addCoverModel(position, item, item.model)
            }
            snackbar.show()
        }
    }
}
