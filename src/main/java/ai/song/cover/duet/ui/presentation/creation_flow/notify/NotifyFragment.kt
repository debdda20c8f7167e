/*
 * Runs the notification-and-email step of cover creation, using the activity-scoped
 * DuetCreationViewModel shared with the other creation_flow screens. The switch and the email
 * field write straight into view model fields. The continue button sends analytics, calls
 * createCover and then watches creationStatus. On success it restarts AppActivity; on failure it
 * shows the error and may open the credit paywall. While loading, the button is disabled and a
 * progress view replaces the text. Turning the switch on requests POST_NOTIFICATIONS through a
 * launcher registered at construction.
 */
package ai.song.cover.duet.ui.presentation.creation_flow.notify

import ai.song.cover.duet.R
import ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationViewModel
import ai.song.cover.duet.ui.presentation.main.AppActivity
import ai.song.cover.duet.utils.CreationStatus
import ai.song.cover.duet.utils.RatingUtils
import ai.song.cover.duet.utils.hideKeyboard
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.ui.BaseFragment
import ai.song.cover.duet.databinding.FragmentNotifyCreateBinding
import kotlinx.coroutines.Job

class NotifyFragment : BaseFragment<FragmentNotifyCreateBinding, DuetCreationViewModel>() {

    /**
     * activityViewModels returns the instance held by the host activity, so email and
     * notifyIsEnabled set here stay in the view model that createCover runs on.
     */
    override val viewModel: DuetCreationViewModel by activityViewModels()
    /**
     * Never reset while this fragment instance lives, so denials add up across every switch
     * toggle.
     */
    private var permissionDenyCount = 0
    /**
     * Keeps the collector from the latest continue tap so it can be cancelled before a new one is
     * started.
     */
    private var creationStatusJob: Job? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotifyCreateBinding
        get() = FragmentNotifyCreateBinding::inflate

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first display, so returning from a system dialog or
        // another screen calls it again.
        viewModel.resetPreviousVideoUrl()
    }

    override fun setupUi() {
        binding.backButton.setOnClickListener {
            viewModel.navigate(NotifyFragmentDirections.actionNotifyFragmentToVideoLinkInputFragment())
        }

        binding.continueButton.setOnClickListener {
            view?.let {
                activity?.hideKeyboard(it)
            }
            // Sent before createCover, so the logged setting is the switch value at the moment of
            // the tap.
            viewModel.analyticsRepository.coverNotificationSettingChanged(viewModel.notifyIsEnabled)
            viewModel.analyticsRepository.createCoverTapped()
            viewModel.createCover()

            // Each tap replaces the previous tap's collector on creationStatus, so the success or
            // failure handling runs once per status.
            creationStatusJob?.cancel()
            creationStatusJob = collectLatestWhenStarted(viewModel.creationStatus) { status ->
                when (status) {
                    CreationStatus.Succeed -> {
                        Toast.makeText(requireContext(), getString(R.string.cover_created), Toast.LENGTH_SHORT).show()
                        requireActivity().startActivity(Intent(requireContext(), AppActivity::class.java))
                        requireActivity().finish()
                    }
                    is CreationStatus.Failed -> {
                        Toast.makeText(requireContext(), status.errorMessage, Toast.LENGTH_LONG).show()
                        // A failure counts as a credit problem only when a known balance is zero
                        // or less; a null balance gives false. For example, balance 0 opens the
                        // paywall, while balance 3 or null only shows the toast.
                        val errorIsCredits = viewModel.uiState.value.currentBalance?.let { it <= 0 } ?: false
                        if (errorIsCredits) {
                            viewModel.navigate(NotifyFragmentDirections.actionNotifyFragmentToNoCoverCreditPaywallFragment2())
                        }
                    }
                    else -> Unit
                }
            }
        }

        collectLatestWhenStarted(viewModel.loading) { showProgress ->
            binding.progressView.isVisible = showProgress
            binding.textView.isGone = showProgress
            // While loading is true the button is disabled, which blocks repeat taps during
            // creation.
            binding.continueButton.isEnabled = !showProgress
        }

        collectLatestWhenStarted(viewModel.showFeedbackPopup) {
            RatingUtils.showFeedbackDialog(requireActivity())
        }

        binding.emailEditText.apply {
            // Read only once during setup, so the field stays hidden even if the flag later turns
            // true.
            val isVisible = viewModel.uiState.value.isEmailFieldEnabled
            if (!isVisible) isGone = true
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.email = text.toString()
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }

        binding.notifySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.notifyIsEnabled = isChecked
            // Only switching on asks for the permission; switching off just clears the flag.
            if (viewModel.notifyIsEnabled) {
                askNotificationPermission()
            }
        }
    }


    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as
     * registerForActivityResult requires.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted: Boolean ->
        if (!isGranted) {
            permissionDenyCount += 1
            // The first denial only sets the count to 1; the second and every later one show the
            // toast.
            if (permissionDenyCount > 1)
                Toast.makeText(requireContext(), getString(R.string.need_notification_permission), Toast.LENGTH_SHORT).show()
        }
    }
}
