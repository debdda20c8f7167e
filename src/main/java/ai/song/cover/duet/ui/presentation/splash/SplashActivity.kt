/*
 * Shows the splash screen and routes the user on from it. While the activity is at least started,
 * it collects three streams from the view model. The first picks the next screen (onboarding, main
 * or consent), the second moves the progress bar, and the third shows errors as toasts. Navigation
 * goes through intentToActivity, which starts the chosen screen and finishes this one.
 */
package ai.song.cover.duet.ui.presentation.splash

import ai.song.cover.duet.databinding.ActivitySplashBinding
import ai.song.cover.duet.ui.presentation.consent.ConsentActivity
import ai.song.cover.duet.ui.presentation.main.AppActivity
import ai.song.cover.duet.ui.presentation.onboarding.OnBoardingActivity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     */
    val viewModel: SplashViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivitySplashBinding
        get() = ActivitySplashBinding::inflate

    override fun setupUi() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity stops and restarts it on
            // start, so navigation cannot fire while the activity is in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null nextStartScreen leaves the splash showing, and any other screen type is
                // ignored.
                viewModel.uiState.collectLatest { state ->
                    state.nextStartScreen?.apply {
                        when (this) {
                            StartScreenType.Onboarding -> intentToActivity(OnBoardingActivity::class.java)
                            StartScreenType.Main -> intentToActivity(AppActivity::class.java)
                            StartScreenType.PrivacyConsent -> intentToActivity(ConsentActivity::class.java)
                            else -> Unit
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.progressUpdateFlow.collectLatest { progress ->
                    binding.splashProgressBar.setProgress(progress, true)
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Plain collect shows a toast for every error in turn, without skipping any.
                viewModel.errorNotificationFlow.collect { errorNotification ->
                    Toast.makeText(
                        this@SplashActivity,
                        errorNotification.description,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Finishing here removes the splash from the back stack, so pressing Back on the next screen
     * does not return to it.
     */
    fun intentToActivity(activity: Class<*>) {
        startActivity(Intent(this, activity))
        finish()
    }
}
