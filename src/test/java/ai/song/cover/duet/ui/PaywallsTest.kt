/*
 * Checks the app's paywall screens on Robolectric: the generic, pro voices, no credit and prompt
 * bar paywalls. Each is opened through real navigation, and its offer texts, products and
 * selection are read through the ProductView helpers in ShellJobsTest. Buying or restoring is
 * answered according to the test access level. Every test starts with a balance of 3 and restores
 * the stubs afterwards. Two tests build a GenericSubscriptionRepositoryImpl directly and pump the
 * main looper until getProducts finishes, to see how the remote paywall config becomes an
 * AdaptyPaywall. Two AppDriver helpers at the end tell which fragment shows and the colour behind
 * it.
 */
package ai.song.cover.duet.ui

import ai.song.cover.duet.ApplicationLauncher
import ai.song.cover.duet.AppDriver
import ai.song.cover.duet.R
import ai.song.cover.duet.data.repository.GenericSubscriptionRepositoryImpl
import ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationActivity
import ai.song.cover.duet.ui.presentation.creation_flow.choose_singers.ChooseSingersFragment
import ai.song.cover.duet.ui.presentation.generic_paywall.GenericPaywallFragment
import ai.song.cover.duet.ui.presentation.main.MainFragment
import ai.song.cover.duet.ui.presentation.no_credit_paywall.NoCoverCreditPaywallFragment
import ai.song.cover.duet.ui.presentation.pro_voices_paywall.ProVoicesPaywallFragment
import ai.song.cover.duet.ui.presentation.prompt_bar_paywall.PromptBarPaywallFragment
import ai.song.cover.duet.ui.presentation.settings.SettingsFragment
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import androidx.navigation.findNavController
import com.adapty.Adapty
import com.airbnb.lottie.LottieAnimationView
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 10: the paywalls show their offer, buy (unpaid) and restore; then the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class PaywallsTest {
    /**
     * JUnit creates a test instance per method, so each test gets a fresh driver.
     */
    private val driver = AppDriver()

    @Before
    fun startBackend() = AppDriver.backend.setBalance(3)

    @After
    fun restoreStubs() = Jobs.restoreStubs() // also clears the access level

    @Test
    fun genericPaywallFromSettingsShowsItsOfferAndStaysUnpaid() {
        // The wait also requires the product views to be inflated, because the offer assertions
        // read them at once.
        driver.toMain().click("settingsFragment").click("purchase_layout")
            .until { driver.on<GenericPaywallFragment>() && driver.products().isNotEmpty() }
        // The paywall's background video is set to play as soon as it shows.
        assertTrue((driver.view("video_view") as PlayerView).player!!.playWhenReady)
        assertEquals(listOf("Unlock Duet Pro", "Unlimited duet covers with every voice"), listOf(driver.text("item_generic_title"), driver.text("item_generic_subtitle")))
        // The screen starts dark; the paywall's config names the light theme.
        assertEquals(ContextCompat.getColor(driver.activity, R.color.white), driver.screenColor<GenericPaywallFragment>())
        // Yearly comes first and is preselected, following the order the config gives.
        assertEquals(listOf("$39.99 / Year", "$4.99 / Week"), driver.products().map { it.text(R.id.offer_price) })
        assertEquals(listOf(true, false), driver.products().map { it.selected() })
        assertEquals("39.99 USD per Year, cancel anytime", driver.text("current_subscription_price"))
        // Tapping the second product moves the selection to it and rewrites the price line for a
        // week.
        driver.products()[1].findViewById<View>(R.id.subscription_one).performClick()
        driver.settle(1.0)
        assertEquals(listOf(false, true), driver.products().map { it.selected() })
        assertEquals("4.99 USD per Week, cancel anytime", driver.text("current_subscription_price"))

        // The purchase leaves the profile unpaid, and restore then finds nothing.
        driver.click("subscribe_now_button").click("restore_tv")
        assertEquals("No active purchase to restore", driver.lastToast())
        driver.view("privacy_policy_tv").performClick()
        assertEquals("https://vendor-site.example/privacy", shadowOf(driver.activity).nextStartedActivity.dataString)
        // Close is shown only after a delay, so the test waits for it before tapping.
        driver.until { driver.shows("close_button") }.click("close_button")
            .until { driver.on<SettingsFragment>() && !driver.on<GenericPaywallFragment>() }
        assertTrue(driver.shows("purchase_layout")) // still unpaid: the upgrade row stays
    }

    @Test
    fun proVoicesPaywallShowsItsImageAndTellsThePurchaseFailed() {
        driver.toMain().click("new_cover_layout").until { driver.activity is DuetCreationActivity }
        (driver.activity as FragmentActivity).findNavController(R.id.nav_host_fragment).navigate(R.id.proVoicesPaywallFragment)
        // Reached by navigating the creation activity's nav controller directly; this paywall
        // shows a still image in place of a video or an animation.
        driver.until { driver.on<ProVoicesPaywallFragment>() && driver.shows("img_generic") }
        driver.until { (driver.view("img_generic") as ImageView).drawable != null }
        assertFalse(driver.shows("video_view") || driver.shows("lottieAnimationView"))
        // The purchase fails here and a toast says so.
        driver.click("subscribe_now_button").until { driver.lastToast() == "Purchased Failed!" }
        // Closing returns to the singer choice screen beneath it.
        driver.until { driver.shows("close_button") }.click("close_button").until { driver.on<ChooseSingersFragment>() }
    }

    @Test
    fun noCreditPaywallSetsUpItsProductViews() {
        driver.toMain()
        (driver.activity as FragmentActivity).findNavController(R.id.app_nav_controller).navigate(R.id.noCoverCreditPaywallFragment)
        driver.until { driver.on<NoCoverCreditPaywallFragment>() && driver.products().isNotEmpty() }
        driver.lottiePlays { driver.view("lottieAnimationView") as LottieAnimationView }
        // Here weekly comes first, the reverse of the generic paywall's order.
        val (weekly, yearly) = driver.products()
        // Only the yearly product shows its discount and promo texts; on the weekly product both
        // are GONE.
        assertEquals(listOf("Year plan", "$39.99 / Year", "Save 85%", "Save 85%"),
            listOf(R.id.offer_title, R.id.offer_price, R.id.discount_text, R.id.promo_text).map { yearly.text(it) })
        assertEquals(listOf(View.GONE, View.GONE),
            listOf(R.id.discount_text, R.id.promo_text).map { weekly.findViewById<View>(it).visibility })
        // Choosing weekly moves the selection to it and updates the price line, while the button
        // reads Continue.
        weekly.findViewById<View>(R.id.subscription_one).performClick()
        driver.settle(1.0)
        assertEquals(listOf(true, false), driver.products().map { it.selected() })
        assertEquals(listOf("4.99 USD per Week, cancel anytime", "Continue"), listOf(driver.text("current_subscription_price"), driver.text("subscribe_button_text")))
    }

    @Test
    fun productsKeepTheConfigOrderAndDropThoseTheStoreLacks() {
        // Activates the fetched remote config so the repository reads the product list from it.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // The config lists yearly, monthly, weekly; the store has no monthly.
        assertEquals(listOf("duet.yearly", "duet.weekly"), genericPaywall().products.map { it.product.vendorProductId })
    }

    @Test
    fun aPaywallConfigThatDoesNotFitGivesTheDefaultConfig() {
        // Its config lists product ids where product objects belong.
        Jobs.remoteConfig("androidGenericPaywallRemoteConfig", """{"isEnabled":true,"adaptyWallId":"old_config_pw"}""")
        // The repository keeps the placement id from this config but falls back to no default
        // product and an empty product list.
        val paywall = genericPaywall()
        assertEquals("old_config_pw", paywall.parentPaywall.placementId)
        assertEquals("" to emptyList<Any>(), paywall.defaultProductId to paywall.products)
    }

    /** The paywall a new generic subscription repository publishes once getProducts returns. */
    private fun genericPaywall(): AdaptyPaywall {
        val app = RuntimeEnvironment.getApplication() as ApplicationLauncher
        val repository = GenericSubscriptionRepositoryImpl(FirebaseRemoteConfig.getInstance(), app.analyticsRepository, app,
            FirebaseFirestore.getInstance(), FirebaseMessaging.getInstance())
        // MainScope dispatches to the main looper, which Robolectric runs only when idled. The
        // loop therefore idles it in 100 ms steps for up to 10 s of wall time.
        val job = MainScope().launch { repository.getProducts() }
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // If 10 s pass first, this fails with a clear message rather than a null paywall.
        assertTrue("getProducts returned", job.isCompleted)
        // The paywall is published as a value by the time getProducts has returned.
        return repository.getPaywall().value!!
    }

    @Test
    fun closeShowsAfterTheCountdownAndAPaidProfileClosesThePaywall() {
        val looper = shadowOf(Looper.getMainLooper())
        driver.toMain()
        // Taken before the tap, so 1.9 s is counted from the earliest moment the countdown could
        // have started.
        val clicked = SystemClock.uptimeMillis()
        driver.view("credits_txt").performClick()
        looper.idle()
        val started = SystemClock.uptimeMillis() // the countdown started between the click and now
        assertTrue(driver.on<PromptBarPaywallFragment>())
        // Advances the clock to 1.9 s after the tap; close must still be hidden then.
        looper.idleFor(Duration.ofMillis(maxOf(0, clicked + 1900 - SystemClock.uptimeMillis())))
        assertFalse(driver.shows("close_button")) // the paywall says 2 s
        (driver.activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        // Idles in 50 ms steps until close shows. It must show by the latest possible start plus
        // 2050 ms, which is the 2 s countdown plus one step.
        while (!driver.shows("close_button")) looper.idleFor(Duration.ofMillis(50))
        assertTrue(SystemClock.uptimeMillis() <= started + 2050)
        assertTrue(driver.on<PromptBarPaywallFragment>()) // back did nothing while close was hidden

        // With premium set, restore finds access, shows the restore success text and closes the
        // paywall back to the main screen.
        Adapty.setTestAccessLevel("premium")
        driver.click("restore_tv").until { !driver.on<PromptBarPaywallFragment>() }
        assertEquals(driver.activity.getString(R.string.restore_success), driver.lastToast())
        assertTrue(driver.on<MainFragment>())
    }
}

/**
 * True when any fragment the driver reports is a T; reified so the check uses the type argument.
 */
private inline fun <reified T> AppDriver.on() = fragments().any { it is T }

/**
 * Background colour of the first T fragment's view; throws when there is no such fragment or the
 * background is not a ColorDrawable.
 */
private inline fun <reified T> AppDriver.screenColor() = (fragments().first { it is T }.requireView().background as ColorDrawable).color
