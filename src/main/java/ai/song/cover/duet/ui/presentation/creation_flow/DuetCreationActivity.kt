/*
 * Hosts the duet creation screen, inflating its layout through the base class's binding lambda and
 * showing each error the view model emits as a short toast.
 */
package ai.song.cover.duet.ui.presentation.creation_flow

import ai.song.cover.duet.databinding.ActivityCoverCreationBinding

import android.view.LayoutInflater
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class DuetCreationActivity : Hilt_DuetCreationActivity<ActivityCoverCreationBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCoverCreationBinding
        get() = ActivityCoverCreationBinding::inflate
    private val viewModel by viewModels<DuetCreationViewModel>()
    override fun setupUi() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and restarted on the next start, so no toast is shown in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorNotificationFlow.collect {
                    Toast.makeText(
                        this@DuetCreationActivity,
                        it.description,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

}
