/*
 * Runs the voice-picking step of a duet creation flow. It fills a vertical three-column grid of
 * voices and a horizontal grid of categories from flows of the activity-scoped
 * DuetCreationViewModel. Typing in the search field filters voices, and picking a category writes
 * its tag name into that field. Tapping a voice clears the search, then either opens the paywall
 * or records the choice and navigates back. The continue button is enabled only while a voice is
 * selected.
 */
package ai.song.cover.duet.ui.presentation.creation_flow.pick_voice

import ai.song.cover.duet.databinding.FragmentVoicePickBinding
import ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationViewModel
import ai.song.cover.duet.ui.presentation.creation_flow.pick_voice.item.CategoryItem
import ai.song.cover.duet.ui.presentation.creation_flow.pick_voice.item.VoiceItem
import ai.song.cover.duet.utils.disableButton
import ai.song.cover.duet.utils.enableButton
import ai.song.cover.duet.utils.hideKeyboard
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.ui.BaseFragment
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PickVoiceFragment : BaseFragment<FragmentVoicePickBinding, DuetCreationViewModel>() {

    /**
     * Scoped to the host activity, so this instance and its selection state are shared with other
     * fragments of that activity.
     */
    override val viewModel: DuetCreationViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVoicePickBinding =
        FragmentVoicePickBinding::inflate

    override fun setupUi() {

        viewModel.analyticsRepository.coverCreationStepShown("voice")

        initBangerVoicesRecyclerView()
        initCategoriesRec()
        clickListeners()
        collectValues()
        // Runs last, so the reset reaches grids whose collectors are already registered.
        delayedRefresh()
    }

    private fun clickListeners() = with(binding) {
        backButton.setOnClickListener {
            viewModel.navigateBack()
        }

        // Cancel visibility is also set by onTextChanged, so whichever event comes last decides
        // it.
        edtSearch.setOnFocusChangeListener { _, hasFocus ->
            txtCancel.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }

        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit runs this, including the setText("") calls in the clear, cancel, category
            // and voice handlers, so each of those also filters with the new text.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.filterVoices(charSequence.toString())

                imgClearEditText.visibility =
                    if (charSequence.isNullOrEmpty()) View.GONE else View.VISIBLE
                txtCancel.visibility = if (charSequence.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        imgClearEditText.setOnClickListener {
            // The text is passed before clearing, because after setText("") the field is empty.
            viewModel.unselectCategoryItem(edtSearch.text.toString())
            edtSearch.setText("")
            it.visibility = View.GONE
        }

        txtCancel.setOnClickListener {
            viewModel.unselectCategoryItem(edtSearch.text.toString())
            edtSearch.setText("")
            edtSearch.clearFocus()
            requireContext().hideKeyboard(it)
        }
    }

    private fun collectValues() {
        collectLatestWhenStarted(viewModel.selectedVoice) {
            if (it != null) {
                binding.continueButton.enableButton()
            } else {
                binding.continueButton.disableButton()
            }
        }
    }

    private fun initCategoriesRec() {
        val groupAdapter = GroupieAdapter()

        // With horizontal orientation the span count of 2 gives two rows that scroll sideways.
        binding.categoriesRecyclerview.layoutManager = GridLayoutManager(
            requireContext(),
            2,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.categoriesRecyclerview.adapter = groupAdapter

        collectLatestWhenStarted(viewModel.categories) {
            groupAdapter.update(it)
        }

        groupAdapter.setOnItemClickListener { item, _ ->
            if (item is CategoryItem) {

                // Setting the name first triggers filterVoices through the text watcher before the
                // toggle runs.
                binding.edtSearch.setText(item.voiceTag.name)
                viewModel.toggleCategorySelection(item)

                // If the item reports unselected after toggling, the field is emptied only while
                // it still holds this tag's name, and the full voice list is restored.
                if (!item.isSelected) {
                    if (binding.edtSearch.text.toString() == item.voiceTag.name) {
                        binding.edtSearch.setText("")
                    }

                    viewModel.resetVoices()
                }
            }
        }
    }

    private fun initBangerVoicesRecyclerView() {
        val groupAdapter = GroupieAdapter()

        // A span count of 3 with vertical orientation gives three columns.
        binding.voicesRecyclerView.layoutManager = GridLayoutManager(
            context,
            3,
            RecyclerView.VERTICAL,
            false
        )
        binding.voicesRecyclerView.adapter = groupAdapter

        // The full list is shown only while no filtered result is present
        collectLatestWhenStarted(viewModel.voices) {
            // filteredVoices is read when voices emits, so a new full list is ignored while any
            // filtered result is present.
            if (viewModel.filteredVoices.value.isEmpty()) {
                groupAdapter.update(it)
            }
        }

        collectLatestWhenStarted(viewModel.filteredVoices) {
            // Any filtered emission replaces the grid contents, an empty list included.
            groupAdapter.update(it)
        }

        groupAdapter.setOnItemClickListener { item, _ ->
            if (item is VoiceItem) {

                // Search state is cleared before branching, so it is reset on both the paywall
                // path and the selection path.
                viewModel.unselectCategoryItem(binding.edtSearch.text.toString())
                binding.edtSearch.setText("")
                binding.edtSearch.clearFocus()
                requireContext().hideKeyboard(binding.edtSearch)

                if (viewModel.isPremium.value) {
                    viewModel.analyticsRepository.singerSelected(item.voicesEntity.id)
                    // Both selections are read before navigateBack and passed with the chosen
                    // voice to selectVoice.
                    val firstSelection = viewModel.firstSelection.value
                    val secondSelection = viewModel.secondSelection.value
                    viewModel.navigateBack()
                    viewModel.selectVoice(item.voicesEntity, firstSelection, secondSelection)
                } else {
                    // Users who are not premium reach the paywall only for premium voices. Free
                    // voices follow the same path as for premium users.
                    if (item.voicesEntity.isPremiumVoice)
                        viewModel.navigate(
                            PickVoiceFragmentDirections.actionPickVoiceFragmentToProVoicesPaywallFragment()
                        )
                    else {
                        viewModel.analyticsRepository.singerSelected(item.voicesEntity.id)
                        val firstSelection = viewModel.firstSelection.value
                        val secondSelection = viewModel.secondSelection.value
                        viewModel.navigateBack()
                        viewModel.selectVoice(item.voicesEntity, firstSelection, secondSelection)
                    }
                }
            }
        }
    }

    // Resets the voice list shortly after each start of the fragment
    private fun delayedRefresh() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The block reruns each time the lifecycle reaches STARTED and is cancelled on
                // stop, so a stop within 500 ms skips that reset.
                delay(500)
                viewModel.resetVoices()
            }
        }
    }
}
