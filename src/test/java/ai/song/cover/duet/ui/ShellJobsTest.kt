/*
 * Drives the first-run shell on Robolectric: the consent screen with its four switches, the
 * onboarding pager ending on a subscription page, the main activity's two bottom tabs, and the
 * screen the splash activity opens as consent and payment change. It also defines AppDriver and
 * ProductView extensions that the other UI tests share. These resolve views by resource name, read
 * texts, list product views in order, walk the start chain to onboarding and to main, and make a
 * Lottie animation play. Each test starts with a balance of 3 and clears the test access level
 * afterwards, so premium set in one test does not carry into the next.
 */
package ai.song.cover.duet.ui

import ai.song.cover.duet.AppDriver
import ai.song.cover.duet.R
import ai.song.cover.duet.ui.presentation.consent.ConsentActivity
import ai.song.cover.duet.ui.presentation.consent.ConsentFragment
import ai.song.cover.duet.ui.presentation.consent.PrivacyFragment
import ai.song.cover.duet.ui.presentation.main.AppActivity
import ai.song.cover.duet.ui.presentation.main.DuetCoversFragment
import ai.song.cover.duet.ui.presentation.onboarding.OnBoardingActivity
import ai.song.cover.duet.ui.presentation.settings.SettingsFragment
import ai.song.cover.duet.ui.presentation.splash.SplashActivity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.adapty.Adapty
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.DENIED
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.GRANTED
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.prilario.kit.ui.subscription.productView.ProductView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 1-3: privacy consent, onboarding with its paywall, the main shell's tabs; and the start rule. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private val driver = AppDriver()

    @Before
    fun startBackend() = AppDriver.backend.setBalance(3)

    @After
    fun clearAccessLevel() = Adapty.setTestAccessLevel(null)

    @Test
    fun consentConfirmedWithTwoOffStoresThatSetAndOpensOnboarding() {
        // A fresh start opens consent before anything else.
        driver.launch(SplashActivity::class.java).until { driver.activity is ConsentActivity }
        val switches = listOf("switch_strict", "switch_performance", "switch_functional", "switch_targeting")
        assertEquals(listOf(true, true, true, true), switches.map { driver.checked(it) })
        // Turning off performance and targeting is later read back as denied analytics and ad
        // consent.
        driver.click("switch_performance").click("switch_targeting")
        driver.click("btn_privacy").until { driver.fragments().any { it is PrivacyFragment } }
        driver.click("txt_done").until { driver.fragments().any { it is ConsentFragment } }
        driver.click("btn_confirm").until { driver.activity is OnBoardingActivity }

        val analytics = FirebaseAnalytics.getInstance(driver.activity).consent
        assertEquals(DENIED, analytics[ConsentType.ANALYTICS_STORAGE])
        // Targeting off denies all three ad consent types together.
        assertEquals(listOf(DENIED, DENIED, DENIED), listOf(ConsentType.AD_STORAGE, ConsentType.AD_USER_DATA, ConsentType.AD_PERSONALIZATION).map { analytics[it] })

        // Opened again as Settings opens it: the stored set shows, and Confirm only finishes.
        val fromSettings = Intent(driver.activity, ConsentActivity::class.java).putExtra("is_from_settings", true)
        // Kept to prove that consent opened from settings finishes back into this same activity.
        val onboarding = driver.activity
        driver.launch(ConsentActivity::class.java, fromSettings)
        // The switches reopen showing the set stored by the earlier Confirm, not the all-on
        // default.
        assertEquals(listOf(true, false, true, false), switches.map { driver.checked(it) })
        driver.click("switch_performance").click("btn_confirm").until { driver.activity !is ConsentActivity }
        assertSame(onboarding, driver.activity)
        // Switching performance back on grants analytics storage again.
        assertEquals(GRANTED, FirebaseAnalytics.getInstance(driver.activity).consent[ConsentType.ANALYTICS_STORAGE])
    }

    @Test
    fun onboardingPagesLeadToProductsAndCloseReachesMain() {
        driver.toOnboarding()
        // The first page shows an image, the second plays a video and the third runs an animation.
        driver.until { driver.page<ImageView>(R.id.onboarding_image).drawable != null }
        assertTrue(driver.texts().contains("Sing with any voice"))
        driver.click("onboarding_next_layout")
        assertTrue(driver.page<PlayerView>(R.id.onboardingVideoView).player!!.playWhenReady)
        driver.click("onboarding_next_layout")
        driver.lottiePlays { driver.page(R.id.lottieAnimationView) }
        assertTrue(driver.texts().contains("Go Pro"))

        // Onboarding lists weekly first with yearly preselected.
        assertEquals(listOf("$4.99 / Week", "$39.99 / Year"), driver.products().map { it.text(R.id.offer_price) })
        assertEquals(listOf(false, true), driver.products().map { it.selected() })
        assertEquals("39.99 USD per Year, cancel anytime", driver.text("product_description"))
        driver.products()[0].findViewById<View>(R.id.subscription_one).performClick()
        driver.settle(1.0)
        assertEquals("4.99 USD per Week, cancel anytime", driver.text("product_description"))

        driver.click("onboarding_next_layout") // Subscribe: the stand-in answers unpaid
        // Subscribing without payment leaves the user on onboarding.
        assertTrue(driver.activity is OnBoardingActivity)
        driver.click("onboarding_restore_tv")
        assertEquals("No active purchase to restore", driver.lastToast())
        driver.click("onboarding_close_button").until { driver.activity is AppActivity }
    }

    @Test
    fun bottomTabsSwitchBetweenCoversAndSettings() {
        driver.launch(AppActivity::class.java)
        val tabs = driver.view("bottomNavigationView") as BottomNavigationView
        // The menu item ids double as the view ids tapped below.
        assertEquals(listOf("Covers", "Settings"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        assertTrue(driver.fragments().any { it is DuetCoversFragment })
        driver.click("settingsFragment").until { driver.fragments().any { it is SettingsFragment } }
        driver.click("coversFragment").until { driver.fragments().any { it is DuetCoversFragment } }
    }

    @Test
    fun startGoesToConsentThenOnboardingThenMainOncePaid() {
        assertTrue(driver.startScreen() is ConsentActivity)
        // Once consent is confirmed, launching splash again opens onboarding rather than asking
        // for consent twice.
        driver.click("btn_confirm").until { driver.activity is OnBoardingActivity }
        val onboarding = driver.startScreen()
        assertTrue(onboarding is OnBoardingActivity)

        Adapty.setTestAccessLevel("premium")
        // With premium set, restore leaves onboarding for the main activity.
        driver.click("onboarding_restore_tv").until { driver.activity is AppActivity }
        assertTrue(onboarding.isFinishing) // a paid profile leaves onboarding for good
        assertTrue(driver.startScreen() is AppActivity)
        driver.until { driver.fragments().any { it is DuetCoversFragment } }
    }

    /** Launches the launcher activity again and answers the screen its start rule opens. */
    private fun AppDriver.startScreen() = launch(SplashActivity::class.java).until { activity !is SplashActivity }.activity
}

internal fun AppDriver.shows(idName: String) = visibleViews().any { it.id == id(idName) }

/**
 * Resolves a resource name through the current activity's package and returns 0 when no such id
 * exists.
 */
internal fun AppDriver.id(idName: String) = activity.resources.getIdentifier(idName, "id", activity.packageName)

/**
 * Throws if the named view is not a TextView.
 */
internal fun AppDriver.text(idName: String) = (view(idName) as android.widget.TextView).text.toString()

private fun AppDriver.checked(idName: String) = (view(idName) as CompoundButton).isChecked

/** The real start chain up to onboarding: splash, consent confirmed as it stands. */
internal fun AppDriver.toOnboarding() = apply {
    launch(SplashActivity::class.java).until { activity is ConsentActivity }
    // The wait also covers the products, so callers can read the subscription page at once.
    click("btn_confirm").until { activity is OnBoardingActivity && products().isNotEmpty() }
}

/** On to the main screen by onboarding's close button, once its countdown has shown it. */
internal fun AppDriver.toMain() = toOnboarding().apply {
    until { shows("onboarding_close_button") }
    // The covers fragment is required as well, since main opens on the Covers tab.
    click("onboarding_close_button").until { activity is AppActivity && fragments().any { it is DuetCoversFragment } }
}

/**
 * Children of products_layout in layout order; the cast throws if any child is not a ProductView.
 */
internal fun AppDriver.products() = activity.findViewById<android.view.ViewGroup>(id("products_layout"))
    .let { layout -> (0 until layout.childCount).map { layout.getChildAt(it) as ProductView } }

internal fun ProductView.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

/**
 * The animation loads and plays. Robolectric leaves every window GONE, so Lottie waits for its view to be seen:
 * once the composition is in, the view is told it is visible, as a device's visible window would tell it.
 */
internal fun AppDriver.lottiePlays(lottie: () -> LottieAnimationView) {
    until { lottie().composition != null }
    lottie().onVisibilityAggregated(true)
    // Progress above zero shows that frames have advanced, not only that the composition loaded.
    until { lottie().progress > 0f }
}

/**
 * Selection is read from the selector view's visibility.
 */
internal fun ProductView.selected() = findViewById<View>(R.id.selector_view).visibility == View.VISIBLE

/** A view of the onboarding page the pager shows. */
private fun <T : View> AppDriver.page(id: Int): T {
    // ViewPager2's first child is its internal RecyclerView. The helper waits until the holder for
    // the current page is bound, then asserts the requested view on it is visible.
    val pager = view("onboarding_viewpager") as ViewPager2
    until { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) != null }
    val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    return page.findViewById<T>(id).also { assertEquals(View.VISIBLE, it.visibility) }
}
