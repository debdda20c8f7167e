package ai.song.cover.duet

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider
import ai.song.cover.duet.data.source.local.PrefsStorage
import ai.song.cover.duet.data.source.model.PrivacyConsentType
import ai.song.cover.duet.ui.presentation.consent.ConsentActivity
import ai.song.cover.duet.ui.presentation.main.AppActivity
import ai.song.cover.duet.ui.presentation.main.DuetCoversFragment
import ai.song.cover.duet.ui.presentation.onboarding.OnBoardingActivity
import ai.song.cover.duet.ui.presentation.splash.SplashActivity
import com.adapty.Adapty
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start chain from its launcher activity: where a fresh or returning user lands. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun unpaid() = Adapty.setTestAccessLevel(null)

    private fun confirmConsents() = runBlocking {
        PrefsStorage(RuntimeEnvironment.getApplication(), MainScope(), CoroutineDispatchersProvider())
            .confirmPrivacyConsents(PrivacyConsentType.entries.toSet())
    }

    private fun start() = AppDriver().launch(SplashActivity::class.java)

    @Test
    fun freshInstallLandsOnTheConsentScreen() {
        val driver = start().apply { until { activity !is SplashActivity } }
        assertTrue(driver.describe(), driver.activity is ConsentActivity)
    }

    @Test
    fun confirmedConsentsWithTheOnboardingPaywallEnabledLandOnOnboarding() {
        confirmConsents()
        val driver = start().apply { until { activity !is SplashActivity } }
        assertTrue(driver.describe(), driver.activity is OnBoardingActivity)
    }

    @Test
    fun confirmedConsentsOfAPremiumUserLandOnTheCoversTab() {
        confirmConsents()
        Adapty.setTestAccessLevel("premium")
        val driver = start().apply { until { fragments().any { it is DuetCoversFragment } } }
        assertTrue(driver.describe(), driver.activity is AppActivity)
    }
}
