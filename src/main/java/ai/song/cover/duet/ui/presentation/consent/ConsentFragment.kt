/*
 * Shows four consent switches and forwards each tap, with the switch's new checked state and its
 * consent type, to a view model shared with the host activity. The privacy and confirm buttons
 * also go through that view model. A collector tied to the lifecycle watches uiState. Once a next
 * start screen is set, it either finishes the activity (when opened from settings) or opens the
 * main or onboarding activity. Otherwise it copies enabledConsents onto the switches.
 */
package ai.song.cover.duet.ui.presentation.consent

import ai.song.cover.duet.data.source.model.PrivacyConsentType
import ai.song.cover.duet.databinding.FragmentConsentBinding
import ai.song.cover.duet.ui.presentation.main.AppActivity
import ai.song.cover.duet.ui.presentation.onboarding.OnBoardingActivity
import ai.song.cover.duet.ui.presentation.splash.StartScreenType
import ai.song.cover.duet.utils.Constants
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConsentFragment : Hilt_ConsentFragment<FragmentConsentBinding, ConsentViewModel>() {

    /**
     * Scoped to the activity, so the same instance and its state outlive moves between fragments
     * inside that activity.
     */
    override val viewModel: ConsentViewModel by activityViewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConsentBinding
        get() = FragmentConsentBinding::inflate

    override fun setupUi() {
        // A switch toggles itself before its click listener runs, so isChecked already holds the
        // new value here.
        binding.switchStrict.setOnClickListener {
            viewModel.checkConsent(binding.switchStrict.isChecked, PrivacyConsentType.StrictlyNecessary)
        }
        binding.switchPerformance.setOnClickListener {
            viewModel.checkConsent(binding.switchPerformance.isChecked, PrivacyConsentType.Performance)
        }
        binding.switchFunctional.setOnClickListener {
            viewModel.checkConsent(binding.switchFunctional.isChecked, PrivacyConsentType.Functional)
        }
        binding.switchTargeting.setOnClickListener {
            viewModel.checkConsent(binding.switchTargeting.isChecked, PrivacyConsentType.Targeting)
        }
        binding.btnPrivacy.setOnClickListener {
            viewModel.navigate(ConsentFragmentDirections.actionConsentFragmentToPrivacyFragment())
        }
        binding.btnConfirm.setOnClickListener {
            viewModel.confirmConsents()
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the binding is only
            // touched while the view is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { uiState ->
                    uiState.nextStartScreen?.let {
                        // A missing extra counts as false, which means the normal startup path.
                        if (requireActivity().intent.getBooleanExtra(Constants.IS_FROM_SETTINGS, false)) {
                            requireActivity().finish()
                        } else {
                            // Start screen values other than Main and Onboarding cause no
                            // navigation.
                            if (it == StartScreenType.Main) {
                                intentToActivity(AppActivity::class.java)
                            } else if (it == StartScreenType.Onboarding) {
                                intentToActivity(OnBoardingActivity::class.java)
                            }
                        }
                    } ?: run {
                        // Setting isChecked in code does not fire the click listeners, so drawing
                        // the state never sends it back to the view model. A null set leaves the
                        // switches as they are.
                        uiState.enabledConsents?.let {
                            binding.switchStrict.isChecked = it.contains(PrivacyConsentType.StrictlyNecessary)
                            binding.switchPerformance.isChecked = it.contains(PrivacyConsentType.Performance)
                            binding.switchFunctional.isChecked = it.contains(PrivacyConsentType.Functional)
                            binding.switchTargeting.isChecked = it.contains(PrivacyConsentType.Targeting)
                        }
                    }
                }
            }
        }
    }

    /**
     * Finishing after the start means Back cannot return to the consent screen.
     */
    private fun intentToActivity(activity: Class<*>) {
        val intent = Intent(requireContext(), activity)
        startActivity(intent)
        requireActivity().finish()
    }
}
