/*
 * Lets the user pick the two voices of a duet. Each non-null duetSingersRC value is turned into
 * voices that are stored in the activity-scoped view model and shown twice: as a row of
 * overlapping avatars and as a list. Every voice that resolves triggers a rebuild of both views
 * from the view model's singer and avatar flows, and renews the collectors that keep slot 0 and
 * slot 1 in step with the two selected-voice flows. Tapping an avatar or a row records which slot
 * is being edited and opens the voice picker. The dice picks a random voice instead, and Continue
 * logs both ids before moving to video link input.
 */
package ai.song.cover.duet.ui.presentation.creation_flow.choose_singers

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.FragmentChooseSingerBinding
import ai.song.cover.duet.domain.entities.voices_entity.NameEntity
import ai.song.cover.duet.domain.entities.voices_entity.VoicesEntity
import ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationViewModel
import ai.song.cover.duet.utils.RatingUtils
import ai.song.cover.duet.utils.px

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.extensions.combineFlowCollect

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull

import timber.log.Timber

@AndroidEntryPoint
class ChooseSingersFragment : Hilt_ChooseSingersFragment<FragmentChooseSingerBinding, DuetCreationViewModel>() {

    /**
     * Scoped to the activity, so selections made on the voice picker screen are still there when
     * this fragment is shown again.
     */
    override val viewModel: DuetCreationViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChooseSingerBinding
        get() = FragmentChooseSingerBinding::inflate

    /**
     * One adapter instance is reused by every rebuild; only its data and click handler are
     * replaced.
     */
    private val singerListAdapter = SingerListAdapter()
    /**
     * Latest lists copied from the combined flow. avatarList decides how many AvatarViews are
     * built, and singerList is what the adapter shows.
     */
    private var singerList = arrayListOf<VoicesEntity>()
    private var avatarList = arrayListOf<String>()
    /**
     * Assigned only inside the randomizeSelection callback, just before pickRandomVoice reads it.
     */
    private lateinit var voicesList: List<VoicesEntity>
    /**
     * True while a random pick is being fetched, so further dice taps are ignored until
     * pickRandomVoice clears it.
     */
    private var isRandomizing = false
    private var duetVoiceId: String? = null
    /**
     * Kept so each rebuild can cancel the collectors started by the previous one.
     */
    private var listJob: Job? = null
    private var selectedVoiceJob: Job? = null
    private var selectedDuetVoiceJob: Job? = null
    /**
     * The divider and touch helper from the last rebuild are kept so the next rebuild can remove
     * or detach them.
     */
    private var lineDivider: MaterialDividerItemDecoration? = null
    private var touchHelper: ItemTouchHelper? = null
    private fun clickListeners() {
        // Finishes the whole activity rather than popping back inside the flow.
        binding.backButton.setOnClickListener { requireActivity().finish() }
        binding.continueBtn.setOnClickListener {
            // Missing selections log as empty ids: with only the first voice "a" chosen, the
            // string is "a, ".
            viewModel.analyticsRepository.singerSelectionCompleted(
                2,
                "${viewModel.selectedVoice.value?.id ?: ""}, ${viewModel.selectedDuetVoice.value?.id ?: ""}"
            )
            viewModel.navigate(ChooseSingersFragmentDirections.actionChooseSingersFragmentToVideoLinkInputFragment())
        }
    }

    /**
     * Listeners are set before collection starts, and the feedback dialog is requested last.
     */
    override fun setupUi() {
        clickListeners()
        collectData()
        RatingUtils.showFeedbackDialog(requireActivity())
    }

    private fun collectData() {
        // The spinner stays visible until the first combined list emission hides it.
        binding.loadingSingers.visibility = View.VISIBLE
        // Each non-null value clears the view model lists and refills them from defaultSingers.
        // Null values are filtered out and never reach the block.
        collectLatestWhenStarted(viewModel.duetSingersRC.filterNotNull()) { singers ->
            viewModel.clearLists()
            // The index only decides which slot a default fills: index 0 becomes the selected
            // voice and any other index the duet voice. Its position in singerList follows the
            // order in which addSinger runs.
            singers.defaultSingers.forEachIndexed { index, id ->
                if (id != "random_singer" && id != "original_singer") viewModel.getVoiceDetailsById(
                    id
                ) { voice ->
                    viewModel.addSinger(voice)
                    viewModel.addAvatar(voice.thumbnail)
                    // Defaults seed the selections only on the first open, so returning to this
                    // screen keeps the user's picks. For example, ["x", "original_singer"] makes x
                    // the first voice and an empty original singer the duet voice.
                    if (viewModel.isFirstOpen) {
                        if (index == 0) viewModel.setSelectedVoice(voice) else viewModel.setSelectedDuetVoice(
                            voice
                        )
                    }
                    // isFirstOpen is cleared once every default has been added, whatever order
                    // the asynchronous lookups return in.
                    if (viewModel.singerList.value.size == singers.defaultSingers.size) viewModel.isFirstOpen =
                        false
                    // This collection is started once per fetched voice, so the lists are rebuilt
                    // with each voice that arrives; each callback replaces the previous collector.
                    listJob?.cancel()
                    listJob = combineFlowCollect(
                        viewModel.singerList,
                        viewModel.avatarList,
                        { singerList, avatarList -> Pair(singerList, avatarList) }) { lists ->
                        this.singerList = lists.first
                        this.avatarList = lists.second
                        initAvatarViews()
                        initSingerListRecyclerView()
                        // Each rebuild also replaces the selectedVoice and selectedDuetVoice
                        // collectors; they write the received value back to the view model, so it
                        // relies on the flow not re-emitting an equal value.
                        selectedVoiceJob?.cancel()
                        selectedVoiceJob = collectLatestWhenStarted(viewModel.selectedVoice) {
                            if (it != null) {
                                updateAvatarViews(0, it.thumbnail)
                                singerListAdapter.setNameForPosition(0, it)
                                viewModel.setSelectedVoice(it)
                            }
                        }
                        selectedDuetVoiceJob?.cancel()
                        selectedDuetVoiceJob = collectLatestWhenStarted(
                            viewModel.selectedDuetVoice
                        ) {
                            if (it != null) {
                                updateAvatarViews(1, it.thumbnail)
                                singerListAdapter.setNameForPosition(1, it)
                                viewModel.setSelectedDuetVoice(it)
                            }
                        }
                        binding.loadingSingers.visibility = View.GONE
                    }
                } else {
                    // Placeholder entries become an empty "original" singer
                    val singer = VoicesEntity(
                        id = "",
                        name = NameEntity(
                            getString(R.string.original)
                        ),
                        type = "",
                        thumbnail = "",
                        tags = listOf(),
                        isPremiumVoice = false
                    )
                    // Placeholders are added at once, without a lookup, and their avatar entry is
                    // an empty thumbnail.
                    viewModel.addSinger(singer)
                    viewModel.addAvatar(singer.thumbnail)

                    if (viewModel.isFirstOpen) {
                        if (index == 0) viewModel.setSelectedVoice(singer) else viewModel.setSelectedDuetVoice(
                            singer
                        )
                    }
                    // Same completion check as the fetched branch, so whichever entry arrives last
                    // clears isFirstOpen.
                    if (viewModel.singerList.value.size == singers.defaultSingers.size) {
                        viewModel.isFirstOpen = false
                    }
                }
            }
        }
    }

    /**
     * Builds one AvatarView per avatar entry. Slots 0 and 1 show the selected voice's thumbnail
     * when one exists and fall back to the list entry otherwise. For indices above 1 setUp is not
     * called.
     */
    private fun initAvatarViews() {
        try {
            val viewList = arrayListOf<AvatarView>()
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The negative left margin makes every avatar after the first overlap the one before
            // it. The same params object is shared by all of them.
            params.setMargins((-40).px, 0, 0, 0)
            for (i in avatarList.indices) {

                val avatarView = AvatarView(requireContext())
                avatarView.id = View.generateViewId()
                val avatar = avatarList[i]
                when (i) {
                    0 -> {
                        val entity = viewModel.selectedVoice.value
                        // voiceId mirrors the first selected voice, or the empty string when none
                        // is selected.
                        viewModel.voiceId = entity?.id ?: ""
                        if (entity != null) avatarView.setUp(entity.thumbnail) else avatarView.setUp(avatar)
                    }

                    1 -> {
                        val entity = viewModel.selectedDuetVoice.value
                        if (entity != null) avatarView.setUp(entity.thumbnail) else avatarView.setUp(avatar)
                    }
                }

                // A dice tap on slot 0 replaces the first voice, and a tap on any other slot
                // replaces the duet voice. The selection flags are set to match that slot.
                avatarView.diceClicked = {
                    viewModel.analyticsRepository.singerRandomized()
                    when (i) {
                        0 -> {
                            val diceAnimation = avatarView.binding.diceAnimation
                            randomizeSelection(diceAnimation, onAvatarSelected = {
                                viewModel.voiceId = it.id
                                viewModel.setSelectedVoice(it)
                                updateAvatarViews(i, it.thumbnail)
                                singerListAdapter.setNameForPosition(i, it)
                                viewModel.setFirstSelection(true)
                                viewModel.setSecondSelection(false)
                            })
                        }

                        else -> {
                            val diceAnimation = avatarView.binding.diceAnimation
                            randomizeSelection(diceAnimation, onAvatarSelected = {
                                duetVoiceId = it.id
                                viewModel.setSelectedDuetVoice(it)
                                updateAvatarViews(i, it.thumbnail)
                                singerListAdapter.setNameForPosition(i, it)
                                viewModel.setFirstSelection(false)
                                viewModel.setSecondSelection(true)
                            })
                        }
                    }
                }

                // The flags tell the voice picker which slot it is editing: slot 0 edits the first
                // voice and any other slot edits the second.
                avatarView.avatarClicked = {
                    if (i == 0) {
                        viewModel.setFirstSelection(true)
                        viewModel.setSecondSelection(false)
                    } else {
                        viewModel.setFirstSelection(false)
                        viewModel.setSecondSelection(true)
                    }
                    viewModel.analyticsRepository.singerAvatarTapped()
                    viewModel.navigate(ChooseSingersFragmentDirections.actionChooseSingersFragmentToPickVoiceFragment())
                }
                // The first avatar keeps its default layout, so the row starts without an offset.
                if (i != 0) avatarView.layoutParams = params
                viewList.add(avatarView)
            }
            // The old avatars are removed only after the new views are built, so a rebuild
            // replaces the row rather than adding to it.
            binding.avatarLayout.removeAllViews()
            viewList.forEach {
                binding.avatarLayout.addView(it)
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed, and the layout is left as it was when the
            // failure happened.
            Timber.e(e, "init_avatar_error ${e.message}")
        }
    }

    /**
     * index matches child order in avatarLayout, which follows avatarList order. A missing child
     * gives null from getChildAt, and the safe cast then skips the update.
     */
    private fun updateAvatarViews(index: Int, image: String?) {
        try {
            (binding.avatarLayout.getChildAt(index) as? AvatarView)?.updateAvatarView(image)
        } catch (e: Exception) {
            Timber.e(e, "choose_fragment_error ${e.message}")
        }
    }

    private fun initSingerListRecyclerView() {
        // A fresh touch callback is created on each rebuild and receives both the adapter and the
        // view model.
        val itemTouchHelper = ItemTouchHelper(
            SingerListItemTouchHelper(
                singerListAdapter, viewModel
            )
        )
        binding.recyclerViewSingerList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val lineDividerItemDecoration =
            MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        // No divider is drawn after the last row, and dividers start 10.px in from the start edge.
        lineDividerItemDecoration.isLastItemDecorated = false
        lineDividerItemDecoration.dividerInsetStart = 10.px
        // The previous rebuild's divider is removed before the new one is added, so repeated
        // rebuilds never stack decorations.
        lineDivider?.let { binding.recyclerViewSingerList.removeItemDecoration(it) }
        lineDivider = lineDividerItemDecoration
        binding.recyclerViewSingerList.addItemDecoration(lineDividerItemDecoration)
        binding.recyclerViewSingerList.adapter = singerListAdapter
        // A new ItemTouchHelper is attached on every rebuild, after the previous one is detached.
        touchHelper?.attachToRecyclerView(null)
        touchHelper = itemTouchHelper
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewSingerList)
        // The adapter receives the current singerList on every rebuild.
        singerListAdapter.setSingerList(singerList)
        // Row 0 edits the first voice and any other row edits the duet voice, using the same flags
        // as the avatar taps.
        singerListAdapter.itemClicked = {
            viewModel.analyticsRepository.singerListViewTapped()
            if (it == 0) {
                viewModel.setFirstSelection(true)
                viewModel.setSecondSelection(false)
            } else {
                viewModel.setFirstSelection(false)
                viewModel.setSecondSelection(true)
            }
            viewModel.navigate(ChooseSingersFragmentDirections.actionChooseSingersFragmentToPickVoiceFragment())
        }
    }

    /**
     * voicesList must be non-empty, because random() on an empty index range throws
     * NoSuchElementException.
     */
    private fun pickRandomVoice(): VoicesEntity {
        val randomIndex = voicesList.indices.random()
        isRandomizing = false

        return voicesList[randomIndex]
    }

    private fun randomizeSelection(
        lottieAnimationView: LottieAnimationView,
        onAvatarSelected: (VoicesEntity) -> Unit
    ) {
        // A dice tap while a fetch is still pending does nothing. The flag is only cleared once a
        // voice has been picked.
        if (!isRandomizing) {
            isRandomizing = true

            // The pick happens in the callback, after the full voice list arrives. That list is
            // stored in voicesList each time, so the next tap does a new fetch.
            viewModel.getVoicesDetails {
                voicesList = it
                val randomVoice = pickRandomVoice()
                onAvatarSelected(randomVoice)
                // Pausing and setting progress to 1f leaves the dice animation on its final frame.
                lottieAnimationView.pauseAnimation()
                lottieAnimationView.progress = 1f

            }
        }
    }

}
