/*
 * Shows the privacy screen with the ConsentViewModel scoped to the host activity, so it shares
 * consent state with the other fragments of that activity.
 */
package ai.song.cover.duet.ui.presentation.consent

import ai.song.cover.duet.databinding.FragmentPrivacyBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyFragment : Hilt_PrivacyFragment<FragmentPrivacyBinding, ConsentViewModel>() {

    override val viewModel: ConsentViewModel by activityViewModels()

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentPrivacyBinding
        get() = FragmentPrivacyBinding::inflate

    override fun setupUi() {
        // The Done button and the system back press both call navigateBack, so they leave the
        // screen the same way.
        binding.txtDone.setOnClickListener {
            viewModel.navigateBack()
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.navigateBack()
        return false
    }
}
