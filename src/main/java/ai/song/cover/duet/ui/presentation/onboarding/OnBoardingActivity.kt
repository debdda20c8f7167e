/*
 * Shows the onboarding screen and turns each error the view model emits into a short toast,
 * collecting errors only while the activity is started.
 */
package ai.song.cover.duet.ui.presentation.onboarding

import ai.song.cover.duet.databinding.ActivityOnBoardingBinding
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnBoardingActivity: Hilt_OnBoardingActivity<ActivityOnBoardingBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityOnBoardingBinding
        get() = ActivityOnBoardingBinding::inflate

    /**
     * Scoped to this activity, so the same view model survives configuration changes such as
     * rotation.
     */
    private val viewModel: OnBoardingViewModel by viewModels()

    override fun setupUi() {

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts when it starts again,
            // so no toast is shown while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorNotificationFlow.collect {
                    Toast.makeText(this@OnBoardingActivity, it.description, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
