/*
 * Hosts the main screen, inflating ActivityAppBinding and showing each error notification from
 * AppActivityViewModel as a short toast.
 */
package ai.song.cover.duet.ui.presentation.main

import ai.song.cover.duet.databinding.ActivityAppBinding
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppActivity : Hilt_AppActivity<ActivityAppBinding>() {
    /**
     * Obtained through the activity's ViewModelStore, so the same instance survives configuration
     * changes.
     */
    private val viewModel: AppActivityViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityAppBinding
        get() = ActivityAppBinding::inflate

    override fun setupUi() {
        // Collecting error events
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity falls below STARTED and
            // restarts it on return, so toasts appear only while it is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorNotificationFlow.collect { errorNotification ->
                    Toast.makeText(
                        this@AppActivity,
                        errorNotification.description,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
