/*
 * Walks through the duet creation flow on the real screens: splash, consent, onboarding and the
 * covers tab, then choosing two singers, picking voices, entering a link and the notify step. It
 * checks screens, toasts, the DuetCreationViewModel held by the activity and the request the
 * backend recorded. openCreation sets the balance and stops once the default singers Aria and
 * Bruno fill the two slots, and openPicker goes on into the picker for the first slot. The
 * AppDriver extensions read rows and texts from the RecyclerViews by walking their child views,
 * and tapRow and tapLink trigger rows and clickable spans directly.
 */
package ai.song.cover.duet.ui

import ai.song.cover.duet.AppDriver
import ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationViewModel
import ai.song.cover.duet.ui.presentation.creation_flow.choose_singers.ChooseSingersFragment
import ai.song.cover.duet.ui.presentation.creation_flow.choose_singers.SingerListAdapter
import ai.song.cover.duet.ui.presentation.creation_flow.choose_singers.SingerListItemTouchHelper
import ai.song.cover.duet.ui.presentation.creation_flow.notify.NotifyFragment
import ai.song.cover.duet.ui.presentation.creation_flow.pick_voice.PickVoiceFragment
import ai.song.cover.duet.ui.presentation.creation_flow.video_link_input.VideoLinkInputFragment
import ai.song.cover.duet.ui.presentation.main.AppActivity
import ai.song.cover.duet.ui.presentation.no_credit_paywall.NoCoverCreditPaywallFragment
import ai.song.cover.duet.ui.presentation.pro_voices_paywall.ProVoicesPaywallFragment
import ai.song.cover.duet.ui.presentation.splash.SplashActivity
import android.Manifest
import android.net.ConnectivityManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J7/J13: creating a duet cover, from choosing singers to the new cover on the covers list. */
@RunWith(RobolectricTestRunner::class)
class CreationFlowTest {
    private val backend = AppDriver.backend
    private val defaultLink = "https://www.youtube.com/watch?v=sample01"

    /** The real start chain to the creation flow, once the default singers are in their slots. */
    private fun openCreation(balance: Int = 3) = AppDriver().apply {
        // Set before launch, so the app reads this balance from its first ledger request.
        backend.setBalance(balance)
        launch(SplashActivity::class.java).until { texts().contains("Confirm") }
        click("btn_confirm").until { visibleViews().any { it.id == id("onboarding_close_button") } }
        click("onboarding_close_button").until { texts().contains("+ New Cover") }
        click("new_cover_layout").until { singers() == listOf("Aria", "Bruno") }
    }

    /** The voice picker for the first slot, all voices listed. */
    private fun openPicker() = openCreation().apply { clickItem("recycler_view_singer_list", 0).until { voiceCount() == 5 } }

    /**
     * Resolves an id name in the app's package at run time.
     */
    private fun AppDriver.id(name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)
    /**
     * The activity-scoped instance, so the test reads the same state the creation screens use.
     */
    private val AppDriver.viewModel get() = ViewModelProvider(activity as ComponentActivity)[DuetCreationViewModel::class.java]
    /**
     * The most recently attached fragment counts as the one on screen.
     */
    private fun AppDriver.shown() = fragments().last()
    /**
     * Child views only, i.e. the rows that are laid out.
     */
    private fun AppDriver.rows(recycler: String) = (view(recycler) as RecyclerView).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }
    private fun rowTexts(row: View): List<String> =
        if (row is TextView) listOf(row.text.toString()) else (0 until ((row as? ViewGroup)?.childCount ?: 0)).flatMap { rowTexts((row as ViewGroup).getChildAt(it)) }
    private fun AppDriver.singers() = rows("recycler_view_singer_list").map { rowTexts(it).last() }
    private fun AppDriver.voiceNames() = rows("voices_recyclerView").map { rowTexts(it).last() }
    private fun AppDriver.voiceCount() = (view("voices_recyclerView") as RecyclerView).adapter!!.itemCount

    /** Taps the clickable text (a ClickableSpan) of this view. */
    private fun TextView.tapLink() {
        (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).last().onClick(this)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row of [recycler] that shows [text] (Groupie rows take the tap on the whole item). */
    private fun AppDriver.tapRow(recycler: String, text: String) = apply {
        rows(recycler).first { text in rowTexts(it) }.performClick(); settle(1.0)
    }

    @Test
    fun createsADuetCoverThatTopsTheCoversList() {
        val driver = openCreation()
        // drag row 1 onto row 0: the two voices swap
        val list = driver.view("recycler_view_singer_list") as RecyclerView
        // Calls onMove directly, as a drag of row 1 onto row 0 would.
        SingerListItemTouchHelper(list.adapter as SingerListAdapter, driver.viewModel)
            .onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
        driver.settle(1.0)
        assertEquals(listOf("Bruno", "Aria"), driver.singers())

        // the second row opens the voice picker for the duet slot; a free voice comes back in it
        driver.clickItem("recycler_view_singer_list", 1).until { driver.shown() is PickVoiceFragment && driver.voiceCount() == 5 }
        driver.tapRow("voices_recyclerView", "Cleo").until { driver.shown() is ChooseSingersFragment && driver.singers() == listOf("Bruno", "Cleo") }

        driver.click("continue_btn").until { driver.shown() is VideoLinkInputFragment }
        driver.type("youtube_link_edit_text", "https://www.youtube.com/watch?v=flow1").click("continue_button")
            .until { driver.shown() is NotifyFragment }
        // The switch requests POST_NOTIFICATIONS, and the shadow activity records that request.
        driver.click("notify_switch")
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(driver.activity).lastRequestedPermission.requestedPermissions.single())
        driver.type("email_edit_text", "me@mail.example").click("continue_button")
            .until { driver.activity is AppActivity && driver.texts().any { it.startsWith("Sample Song flow1") } }
        // the new cover heads the covers list of the covers list
        assertTrue(rowTexts(driver.rows("covers_recyclerview").first()).any { it.startsWith("Sample Song flow1") })

        assertEquals("Your cover is being created.", driver.lastToast())
        // The last POST to /covers must carry the typed link, the swapped voices, the email and
        // notify set to true.
        val sent = JSONObject(backend.requests().last { it.method() == "POST" && it.path().startsWith("/covers") }.body())
        assertEquals("https://www.youtube.com/watch?v=flow1 v_bruno v_cleo me@mail.example true",
            listOf("source_url", "voice_id", "duet_voice_id", "email", "notify_when_ready").joinToString(" ") { sent.get(it).toString() })
        // The balance of 3 minus this one cover leaves 2.
        assertEquals(2, backend.balance())
    }

    @Test
    fun theSingerListIsSetUpOnceHoweverOftenItIsBuilt() {
        // Leaving and coming back rebuilds the list, so it is set up a second time before the
        // checks.
        val driver = openCreation().leaveAndComeBack()
        val list = driver.view("recycler_view_singer_list") as RecyclerView
        // one divider and one drag helper on the list, though it is built anew with each voice
        assertEquals(listOf("ItemTouchHelper", "MaterialDividerItemDecoration"),
            (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it).javaClass.simpleName }.sorted())
        var rebound = 0
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { rebound += itemCount }
        })
        // a swap rebinds each row once for the drag and once for its slot's new voice
        SingerListItemTouchHelper(list.adapter as SingerListAdapter, driver.viewModel)
            .onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
        driver.settle(1.0)
        // Two rows rebound twice each gives 4.
        assertEquals(4, rebound)
    }

    @Test
    fun aRetryAfterAFailedCreationIsHandledOnce() {
        val driver = openCreation()
        driver.click("continue_btn").until { driver.shown() is VideoLinkInputFragment }
        driver.click("continue_button").until { driver.shown() is NotifyFragment }
        // Only the next POST fails, so the retry can succeed.
        backend.failNext("POST /covers", 500, "Covers are resting")
        driver.click("continue_button").until { driver.lastToast() == "Covers are resting" }
        driver.leaveAndComeBack()
        val toasts = ShadowToast.shownToastCount()
        // After leaving and coming back, the retry must show exactly one success toast.
        driver.click("continue_button").until { driver.activity is AppActivity }.settle(1.0)
        assertEquals("Your cover is being created.", driver.lastToast())
        assertEquals(1, ShadowToast.shownToastCount() - toasts)
    }

    @Test
    fun searchFiltersFromTwoCharactersAndChipsFilterByTag() {
        val driver = openPicker()
        driver.type("edt_search", "a")
        // One character leaves the list unfiltered, while two start filtering by name.
        assertEquals(5, driver.voiceCount())
        driver.type("edt_search", "ar")
        assertEquals(listOf("Aria"), driver.voiceNames())
        // The search is cleared first, so only the Rap chip's tag filters the list.
        driver.type("edt_search", "")
        driver.tapRow("categories_recyclerview", "Rap")
        assertEquals(listOf("Cleo", "Dante"), driver.voiceNames())
    }

    @Test
    fun aPremiumVoiceOpensTheProVoicesPaywallForAUserWhoIsNotPremium() {
        val driver = openPicker()
        driver.type("edt_search", "nova")
        val nova = driver.rows("voices_recyclerView").single()
        // The pro marker is visible on the premium voice's row.
        assertEquals(View.VISIBLE, nova.findViewById<View>(driver.id("pro_voice_layout")).visibility)
        driver.tapRow("voices_recyclerView", "Nova").until { driver.shown() is ProVoicesPaywallFragment }
        // The selected voice stays the default Aria; the premium voice is not taken.
        assertEquals("v_aria", driver.viewModel.selectedVoice.value?.id)
    }

    @Test
    fun theLinkStepTakesTheDefaultLinkAndFollowsTheNetwork() {
        val driver = openCreation()
        val network = shadowOf(driver.activity.getSystemService(ConnectivityManager::class.java))
        network.setDefaultNetworkActive(false)
        driver.click("continue_btn").until { driver.shown() is VideoLinkInputFragment }
        val offline = driver.view("check_internet_txt") as TextView // shown: view() finds visible views only
        network.setDefaultNetworkActive(true)
        // Tapping the link once the network is back hides the warning and shows the toast.
        offline.tapLink()
        assertEquals(View.GONE, offline.visibility)
        assertEquals("Internet connection is back.", driver.lastToast())

        (driver.view("sample_link_txt") as TextView).tapLink()
        assertEquals(defaultLink, (driver.view("youtube_link_edit_text") as TextView).text.toString())
        val tutorial = (driver.view("video_view") as PlayerView).player as ExoPlayer
        // An empty link field falls back to the default link on continue.
        driver.type("youtube_link_edit_text", "").click("continue_button").until { driver.shown() is NotifyFragment }
        assertEquals(defaultLink, driver.viewModel.videoUrl)
        assertTrue(tutorial.isReleased) // the tutorial clip's player goes with the link step's view
        // The notify step shows the email field.
        assertEquals(View.VISIBLE, driver.view("email_edit_text").visibility)
    }

    @Test
    fun creationIsRefusedForBalanceAndAZeroBalanceOpensTheNoCreditPaywall() {
        val driver = openCreation(balance = 0)
        // POST count before creating; the refused creation must add exactly one.
        val covers = backend.requests().count { it.method() == "POST" }
        driver.click("continue_btn").until { driver.shown() is VideoLinkInputFragment }
        driver.click("continue_button").until { driver.shown() is NotifyFragment }
        // The backend refuses with its balance message, the no-credit paywall opens, and the
        // balance stays 0.
        driver.click("continue_button").until { driver.shown() is NoCoverCreditPaywallFragment }
        assertEquals("Insufficient balance!", driver.lastToast())
        assertEquals(covers + 1, backend.requests().count { it.method() == "POST" })
        assertEquals(0, backend.balance())
    }
}
