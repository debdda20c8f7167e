/*
 * Drives the settings screen: setupUi attaches the row click handlers, then starts lifecycle-bound
 * collectors on the view model that toggle the purchase row and the privacy-data row. Clicks
 * either navigate inside the app (paywall destination, consent activity) or hand off to outside
 * apps for rating, email support and the policy and terms pages. The support email is built from
 * the account data the view model holds.
 */
package ai.song.cover.duet.ui.presentation.settings

import ai.song.cover.duet.R
import ai.song.cover.duet.databinding.FragmentSettingsBinding
import ai.song.cover.duet.ui.presentation.consent.ConsentActivity
import ai.song.cover.duet.utils.Constants
import ai.song.cover.duet.utils.openUrl
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.prilario.kit.extensions.collectLatestWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import timber.log.Timber

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding, SettingsViewModel>() {

    override val viewModel: SettingsViewModel by viewModels()

    override val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ) -> FragmentSettingsBinding
    =
        FragmentSettingsBinding::inflate

    override fun setupUi() {
        initClickListeners()
        checkIfUserPremium()
        setAppVersionText()
        // filterNotNull skips the initial null, so both privacy views keep their layout defaults
        // until the region lookup produces an answer; if it never does, this block never runs.
        collectLatestWhenStarted(viewModel.isInEu.filterNotNull()) { isInEu ->
            binding.privacyDataLayout.isVisible = isInEu
            binding.privacyDataView.isGone = !isInEu
        }
    }

    private fun initClickListeners() {
        binding.purchaseLayout.purchaseButton.setOnClickListener {
            onSubscriptionLayoutClicked()
        }
        binding.rateLayout.setOnClickListener {
            rateLayoutClicked()
        }
        binding.supportLayout.setOnClickListener {
            supportLayoutClicked()
        }
        binding.privacyPolicyLayout.setOnClickListener {
            privacyPolicyLayoutClicked()
        }
        binding.termsOfUseLayout.setOnClickListener {
            termsOfUseLayoutClicked()
        }
        binding.privacyDataLayout.setOnClickListener {
            val intent = Intent(requireContext(), ConsentActivity::class.java)
            intent.putExtra(Constants.IS_FROM_SETTINGS, true)
            startActivity(intent)
        }
    }

    private fun copyToClipboard() {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // With no account data, userId is null and serves as both the clip label and its text.
        val userId = viewModel.getEmailData()?.id
        val clip = ClipData.newPlainText(userId, userId)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            context,
            "Copied to clipboard",
            Toast.LENGTH_SHORT
        )
            .show()
    }

    override fun onBackPressed(): Boolean {
        // Pops this destination through the fragment's own nav controller before returning false
        // to the caller.
        findNavController().navigateUp()
        return false
    }

    private fun checkIfUserPremium() {
        collectLatestWhenStarted(viewModel.isPremium) {
            // isPaywallEnabled is read again on each isPremium emission, not observed, so a change
            // to that switch alone shows up only after isPremium emits again.
            if (!it && viewModel.isPaywallEnabled()) {
                binding.purchaseLayout.root.visibility = View.VISIBLE
            } else binding.purchaseLayout.root.visibility = View.GONE
        }
    }

    private fun setAppVersionText() {
        @Suppress("SetTextI18n")
        binding.appVersion.text = getString(R.string.app_version_1_0) + " 2.5"
    }

    private fun onSubscriptionLayoutClicked() {
        // Uses the activity's controller with id app_nav_controller rather than this fragment's
        // own, so the paywall opens on that host's graph.
        requireActivity().findNavController(R.id.app_nav_controller).navigate(R.id.genericPaywallFragment)
    }

    private fun rateLayoutClicked() {
        // The safe call makes this click do nothing when the fragment has no context.
        context?.openUrl(Constants.GOOGLE_PLAY_APP_PAGE_URL)
    }

    private fun supportLayoutClicked() {
        val userId = viewModel.getEmailData()?.id
        // Both reads return the same stored value; with no data the body shows "null" for the id
        // and the "Not Subscribed!" fallback for the expiration.
        val expirationDate = viewModel.getEmailData()?.subscriptionExpiration ?: "Not Subscribed!"

        try {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // Only the subject goes through Uri.encode; the body pieces are already
                // percent-encoded, while userId and expirationDate are inserted as they are.
                data = ("mailto:support@company.example?subject=" +
                    Uri.encode("My Feedback About DuetAI") +
                    "&body=User%20Id:%20$userId\n" +
                    "%20App%20Version:%202.5\n" +
                    "%20Expiration%20Date:%20$expirationDate").toUri()
            }
            startActivity(Intent.createChooser(intent, "Send Email"))
        } catch (e: Exception) {
            Timber.e(e, "Can't open email app")
            Toast.makeText(
                context,
                getString(R.string.an_error_occurred_please_try_again_later),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    private fun privacyPolicyLayoutClicked() {
        context?.openUrl("https://duet-app.example/privacy")
    }

    private fun termsOfUseLayoutClicked() {
        context?.openUrl("https://duet-app.example/terms")
    }
}
