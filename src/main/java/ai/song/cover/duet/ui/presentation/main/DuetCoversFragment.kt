/*
 * Lists the user's covers from an activity-scoped view model and, for non-premium users, shows a
 * credits banner with a countdown to the next credit refill. setupUi wires the list, click
 * handlers and collectors, then asks the view model to load covers. Each emission of
 * coversStateFlow feeds both the adapter and the empty-state views. On every resume the ledger is
 * fetched again; a zero balance turns the gap between the server time and the next reload time
 * into a CountDownTimer, and onPause cancels both the timer and the ledger collector.
 */
package ai.song.cover.duet.ui.presentation.main

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.FragmentDuetCoversBinding
import ai.song.cover.duet.domain.entities.cover_creation_entity.CoversEntity
import ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationActivity
import ai.song.cover.duet.ui.presentation.main.items.CoverItem
import ai.song.cover.duet.utils.CheckNetwork
import ai.song.cover.duet.utils.RatingUtils
import ai.song.cover.duet.utils.SwipeToDeleteCallback
import ai.song.cover.duet.utils.appendClickableText
import ai.song.cover.duet.utils.enums.Status

import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.prilario.kit.extensions.collectLatestWhenStarted
import com.xwray.groupie.GroupieAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull

import timber.log.Timber

/**
 * Screen listing the user's covers.
 */
@AndroidEntryPoint
class DuetCoversFragment : Hilt_DuetCoversFragment<FragmentDuetCoversBinding, MainFragmentViewModel>(), CoverItem.CoverItemClickListener {

    /**
     * Holds the one running countdown so setTimer and the lifecycle callbacks can cancel it; it
     * stays null until a ledger with no balance arrives.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Handle to the ledger collector started in onResume, kept so that onPause can stop it.
     */
    private var ledgerJob: Job? = null
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * state.
     */
    override val viewModel: MainFragmentViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDuetCoversBinding
        get() = FragmentDuetCoversBinding::inflate

    override fun setupUi() {
        setupRecyclerView()
        clickListeners()
        setUpClickableText()
        // Covers load once here; later reloads come from swipe-to-refresh.
        viewModel.getCovers()
        collectDataFromFlows()
    }

    /**
     * setup click listener for views
     */
    private fun clickListeners() = with(binding) {
        newCoverLayout.setOnClickListener {
            viewModel.analyticsRepository.newCoverTapped()
            startActivity(Intent(requireActivity(), DuetCreationActivity::class.java))
        }
        creditsBannerView.setOnClickListener {
            showPaywall()
        }
        icThunder.setOnClickListener {
            showPaywall()
        }
        creditsTxt.setOnClickListener {
            showPaywall()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getMyLedger()
        // isPremium is read once per resume, not observed, so a change while the screen is visible
        // only applies on the next resume.
        if(viewModel.isPremium.value) {
            binding.creditBanner.visibility = View.GONE
        } else {
            // This collector is registered on every resume and cancelled on pause, so one collects
            // at a time. Null ledgers are skipped until the first load arrives.
            ledgerJob = collectLatestWhenStarted(viewModel.myLedgerStateFlow.filterNotNull()) {
                if (it.balance > 0) {
                    binding.creditsLayout.visibility = View.GONE
                    // The text is reset on every emission before the "get more" link is appended,
                    // so the link is not added twice.
                    binding.creditsTxt.text = getString(R.string.you_have_credit_left, "${it.balance}")
                    setUpCreditsClickableText()
                } else {
                    binding.creditsLayout.visibility = View.VISIBLE
                    binding.creditsTxt.text = getString(R.string.you_are_out_of_credits)
                    // For example, a server time two hours before the next reload gives 7,200,000
                    // ms to count down.
                    val diff = calculateRemainingTimeInMillis(
                        serverTimestamp = it.serverTimestamp,
                        nextReloadTimestamp = it.nextReloadTimestamp,
                    )
                    setTimer(diff)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The timer is cancelled in onPause, onStop and onDestroy, so no countdown keeps updating
        // views while the screen is not in the foreground; onResume collects the ledger again.
        countDownTimer?.cancel()
        ledgerJob?.cancel()
    }

    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    private fun setUpCreditsClickableText() {
        // Tapping the appended link only records the new-cover analytics event.
        binding.creditsTxt.appendClickableText(
            getString(R.string.get_more),
            R.color.white,
        ) {
            viewModel.analyticsRepository.newCoverTapped()
        }
    }

    private fun setTimer(time: Long) {
        // Each call cancels the old timer before replacing the field, so only one countdown runs
        // and the lifecycle callbacks can cancel it. A tick every 1000 ms updates the countdown
        // views.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Example: 3,725,000 ms gives 1 hour, 125,000 / 60,000 = 2 minutes and 5,000 /
                // 1000 = 5 seconds, shown as 01, 02 and 05; more than 99 hours prints three
                // digits.
                val hours = millisUntilFinished / 3_600_000
                val minutes = (millisUntilFinished % 3_600_000) / 60_000
                val seconds = ((millisUntilFinished % 60_000) / 1000)

                val formattedHours = String.format("%02d", hours)
                val formattedMinutes = String.format("%02d", minutes)
                val formattedSeconds = String.format("%02d", seconds)
                // A NullPointerException while writing the views is logged instead of thrown.
                try {
                    binding.hoursTextView.text = formattedHours
                    binding.minutesTextView.text = formattedMinutes
                    binding.secondsTextView.text = formattedSeconds
                } catch (e: NullPointerException) {
                    Timber.d("countdown_timer_error ${e.localizedMessage}")
                }

            }


            // The timer only finishes while the screen is resumed, because onPause cancels it.
            // Fetching the ledger again lets the running collector show the refilled balance.
            override fun onFinish() {
                Toast.makeText(
                    requireContext(),
                    "Credits Refilled",
                    Toast.LENGTH_LONG
                ).show()
                viewModel.getMyLedger()
            }
        }
        countDownTimer?.start()
    }

    /**
     * Append the clickable "create one now" text
     */
    private fun setUpClickableText() {
        binding.textview.appendClickableText(
            getString(R.string.create_one_now),
            R.color.purple_orchid,
        ) {
            viewModel.analyticsRepository.newCoverTapped()
            startActivity(Intent(requireActivity(), DuetCreationActivity::class.java))
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun calculateRemainingTimeInMillis(serverTimestamp: String, nextReloadTimestamp: String): Long {
        // Both timestamps use the same formatter, so only their difference matters. The 'Z' is a
        // literal, so input must end in Z, and a string that does not match the pattern makes
        // parse throw ParseException.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

        val serverTime = dateFormat.parse(serverTimestamp)?.time
        val nextReloadTime = dateFormat.parse(nextReloadTimestamp)?.time

        // Falls back to 0 when either parse yields null. A zero or negative duration makes
        // CountDownTimer call onFinish as soon as it starts, which fetches the ledger again.
        return if (nextReloadTime != null && serverTime != null) nextReloadTime - serverTime else 0L
    }

    private fun collectDataFromFlows() {
        // Only a true value opens the rating dialog; false is ignored.
        collectLatestWhenStarted(viewModel.showFeedback) {
            if (it) RatingUtils.showFeedbackDialog(requireActivity())
        }

        // This is a second collector on the same flow as the adapter's. Every emission, including
        // the one after a pull-to-refresh, stops the refresh spinner.
        collectLatestWhenStarted(viewModel.coversStateFlow) {
            binding.textview.isVisible = it.isEmpty()
            binding.swipeRefreshLayout.isVisible = it.isNotEmpty()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getCovers()
        }
    }

    private fun setupRecyclerView() {
        val groupAdapter = GroupieAdapter().apply {
            // Only CoverItem taps are handled; any other item type is ignored.
            setOnItemClickListener { item, _ ->
                (item as? CoverItem)?.let { coverItem ->
                    onShareCoverClicked(coverItem.model)
                }
            }
        }
        binding.coversRecyclerview.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = groupAdapter
        }

        // Each emission replaces the adapter's contents through Groupie's update.
        collectLatestWhenStarted(viewModel.coversStateFlow) {
            groupAdapter.update(it)
        }

        val swipeToDeleteCallback = SwipeToDeleteCallback(
            adapter = groupAdapter,
            viewModel = viewModel,
            binding = binding
        )
        // Swipe an item to delete its cover
        ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(binding.coversRecyclerview )
    }

    override fun onShareCoverClicked(model: CoversEntity) {
        // Taps on covers that are not READY do nothing, and no analytics event is sent for them.
        if (model.result.status == Status.READY) {
            viewModel.analyticsRepository.shareCoverTapped()
            if (CheckNetwork.isNetworkAvailable(requireContext())) {
                // Uses the host activity's navigation controller and passes the cover id to the
                // export screen.
                requireActivity().findNavController(R.id.app_nav_controller).navigate(
                    MainFragmentDirections.actionMainFragmentToExportFragment(model.id)
                )
            } else {
                Toast.makeText(
                    requireContext(), getString(R.string.please_check_your_internet_connection), Toast.LENGTH_LONG
                ).show()
            }
        }
    }
    /**
     * The credits banner, the thunder icon and the credits text all lead here, through the
     * activity's navigation controller.
     */
    private fun showPaywall() {
        requireActivity().findNavController(R.id.app_nav_controller).navigate(
            MainFragmentDirections.actionMainFragmentToPromptBarPaywallFragment(),
        )
    }
}
