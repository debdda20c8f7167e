package ai.song.cover.duet.ui.presentation.creation_flow.choose_singers

import ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationViewModel
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag to reorder the two singer rows: row 0 is the selected voice, row 1 the duet voice, so a move
 * swaps the two in the view model. No swipe.
 */
class SingerListItemTouchHelper(
    private val adapter: SingerListAdapter,
    private val viewModel: DuetCreationViewModel,
) : ItemTouchHelper.Callback() {

    /**
     * Vertical drag only; the swipe flags are 0, so onSwiped is never reached.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // No move while either voice is unset; returning false leaves the rows where they are.
        val voice = viewModel.selectedVoice.value ?: return false
        val duetVoice = viewModel.selectedDuetVoice.value ?: return false

        adapter.notifyItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // Names are written by fixed position rather than by the moved rows, so every move is a
        // swap of the two rows.
        adapter.setNameForPosition(0, duetVoice)
        adapter.setNameForPosition(1, voice)

        viewModel.setSelectedVoice(duetVoice)
        viewModel.setSelectedDuetVoice(voice)
        // voiceId follows the first row, as the avatar setup sets it.
        viewModel.voiceId = duetVoice.id
        // Logged once per onMove callback.
        viewModel.analyticsRepository.changedSingerSorting()
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
