/*
 * Tests the covers screen end to end: each test prepares the backend's balance or covers, walks
 * from the splash screen to the covers tab as a person would, and asserts on rows, banners, toasts
 * and the requests the backend recorded. Jobs holds the shared steps: navigation, reading texts
 * and list rows, direct HTTP calls that seed and clear covers on the backend, reads of the local
 * covers database, and switches for Remote Config, reachability and connectivity. restoreStubs
 * undoes the stubs directory, Remote Config, Adapty access level and reachability changes, and
 * tearDown runs it after every test.
 */
package ai.song.cover.duet.ui

import ai.song.cover.duet.AppDriver
import ai.song.cover.duet.BuildConfig
import ai.song.cover.duet.R
import ai.song.cover.duet.data.di.DatabaseModule
import ai.song.cover.duet.databinding.ItemCoverBinding
import ai.song.cover.duet.domain.entities.cover_creation_entity.CoversEntity
import ai.song.cover.duet.domain.entities.cover_creation_entity.ResultEntity
import ai.song.cover.duet.domain.entities.cover_creation_entity.SourceEntity
import ai.song.cover.duet.ui.presentation.consent.ConsentActivity
import ai.song.cover.duet.ui.presentation.creation_flow.DuetCreationActivity
import ai.song.cover.duet.ui.presentation.main.AppActivity
import ai.song.cover.duet.ui.presentation.main.DuetCoversFragment
import ai.song.cover.duet.ui.presentation.main.items.CoverItem
import ai.song.cover.duet.ui.presentation.onboarding.OnBoardingActivity
import ai.song.cover.duet.ui.presentation.prompt_bar_paywall.PromptBarPaywallFragment
import ai.song.cover.duet.ui.presentation.splash.SplashActivity
import ai.song.cover.duet.utils.enums.Status
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.adapty.Adapty
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/** Test helpers shared by the job tests of this package (the app reached as a person would, the stand-in's state). */
internal object Jobs {
    /**
     * A getter, so every read goes to AppDriver.backend.
     */
    val backend get() = AppDriver.backend

    /** Splash → consent confirm → onboarding close (when shown) → the main covers tab. */
    fun toCoversTab(): AppDriver {
        val driver = AppDriver().launch(SplashActivity::class.java)
        // Given a longer limit than the other waits, since the splash screen has to finish first.
        driver.until(30.0) { driver.activity !is SplashActivity }
        // The consent step is confirmed only when that screen is the one that opened.
        if (driver.activity is ConsentActivity) driver.click("btn_confirm")
        // Either the main activity or the onboarding close button ends the wait, since the
        // onboarding step may be skipped.
        driver.until(30.0) { driver.activity is AppActivity || shown(driver, "onboarding_close_button") }
        if (driver.activity is OnBoardingActivity) driver.click("onboarding_close_button")
        return driver.until { driver.fragments().any { it is DuetCoversFragment } }
    }

    /**
     * A failed lookup counts as not shown; runCatching turns it into false.
     */
    fun shown(driver: AppDriver, idName: String) = runCatching { driver.view(idName) }.isSuccess

    fun text(driver: AppDriver, idName: String) = (driver.view(idName) as TextView).text.toString()

    /** (title, author, status) of each row of the covers list. */
    fun rows(driver: AppDriver): List<List<String>> {
        // No list on screen gives no rows, so callers can poll before the list appears.
        if (!shown(driver, "covers_recyclerview")) return emptyList()
        val recycler = driver.view("covers_recyclerview") as RecyclerView
        // Only laid-out rows have view holders, and mapNotNull drops the others; the class's
        // @Config gives a 1200dp-tall screen for the rows.
        return (0 until recycler.adapter!!.itemCount).mapNotNull { recycler.findViewHolderForAdapterPosition(it)?.itemView }
            .map { row -> listOf(R.id.cover_name, R.id.cover_author, R.id.status_tv).map { row.findViewById<TextView>(it).text.toString() } }
    }

    /**
     * Talks to the backend directly, bypassing the app; at status 400 or above it reads the error
     * stream, so error bodies come back as text.
     */
    fun server(method: String, path: String, body: String? = null): String {
        val connection = URL(BuildConfig.BASE_URL + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
    }

    /**
     * Creates a cover on the backend with voices v_aria and v_bruno and returns the id from the
     * reply; the app only sees it at its next listing.
     */
    fun createCover(videoId: String): String = JSONObject(server("POST", "covers/",
        """{"source_url":"https://www.youtube.com/watch?v=$videoId","source_type":"youtube","voice_id":"v_aria","duet_voice_id":"v_bruno"}""")).getString("id")

    /**
     * Deletes every cover the backend lists, one request each, so the backend's list starts empty;
     * the app's local database is not touched.
     */
    fun clearCovers() = JSONArray(server("GET", "covers/")).let { all ->
        (0 until all.length()).forEach { server("DELETE", "covers/" + all.getJSONObject(it).getString("id")) }
    }

    /**
     * Reads the app's covers database directly; null means no local row.
     */
    fun localCover(id: String): CoversEntity? = runBlocking {
        DatabaseModule().provideCoversDatabase(RuntimeEnvironment.getApplication()).coversDao().getCoverById(id)
    }

    /**
     * Serves the stand-ins' data with one Remote Config value changed, from a copy, and activates it as an earlier
     * session would have (the paywall repositories read their value once, when built); [restoreStubs] undoes it.
     */
    fun remoteConfig(key: String, value: String) {
        val copy = Files.createTempDirectory("stubs").toFile()
        // The copy leaves the original data unchanged; stubs.dir then points the served data at
        // it.
        File(originalStubs, "data").copyRecursively(File(copy, "data"))
        val file = File(copy, "data/remote_config.json")
        file.writeText(JSONObject(file.readText()).put(key, value).toString())
        System.setProperty("stubs.dir", copy.path)
        // Fetching and activating now makes the changed value current before any screen reads it.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /**
     * Read when Jobs is first used, so restoreStubs can always return to it.
     */
    private val originalStubs: String = System.getProperty("stubs.dir")

    /**
     * Records whether reachability was switched off, so restoreStubs only switches it back on in
     * that case.
     */
    private var unreachable = false

    /** The stand-in stops answering (connections are refused), as with no network; [restoreStubs] undoes it. */
    fun unreachable() = backend.setReachable(false).also { unreachable = true }

    fun restoreStubs() {
        System.setProperty("stubs.dir", originalStubs)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // Clears any access level a test forced, such as "premium".
        Adapty.setTestAccessLevel(null)
        if (unreachable) backend.setReachable(true)
        unreachable = false
    }

    /**
     * Marks the default network inactive through the shadow ConnectivityManager, so the app sees
     * no connection.
     */
    fun offline() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .setDefaultNetworkActive(false)
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class CoversJobsTest {
    private val backend = Jobs.backend

    /**
     * JUnit runs this after each test, even a failed one, so changed data, config and reachability
     * do not carry over to the next test.
     */
    @After
    fun tearDown() = Jobs.restoreStubs()

    @Test
    fun coversListEmptyStateRefreshAndStatuses() {
        backend.setBalance(10)
        Jobs.clearCovers()
        val driver = Jobs.toCoversTab()
        assertEquals("You have no covers yet. Create one now", Jobs.text(driver, "textview"))
        val link = driver.view("textview") as TextView
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(link) }
        driver.until { driver.activity is DuetCreationActivity }.settle(3.0).back()
        driver.until { driver.activity is AppActivity }

        // These covers exist only on the backend; leaving the covers tab and coming back makes the
        // app list them.
        val older = Jobs.createCover("first")
        Jobs.createCover("fail2")
        driver.click("settingsFragment").click("coversFragment")
        driver.until { Jobs.rows(driver).size == 2 }
        // Rows are listed newest first, so fail2 sits above first.
        assertEquals(listOf(listOf("Sample Song fail2", "Sample Artist - Topic ", "Creating"), listOf("Sample Song first", "Sample Artist - Topic ", "Creating")),
            Jobs.rows(driver))
        // Each pull lists the covers again: after the first both show a one-minute ETA, after the
        // second fail2 shows Failed and first shows Share.
        pullToRefresh(driver)
        driver.until { Jobs.rows(driver).map { it[2] } == listOf("1 minutes", "1 minutes") }
        pullToRefresh(driver)
        driver.until { Jobs.rows(driver).map { it[2] } == listOf("Failed", "Share") }
        // Position 1 is the older cover in newest-first order, and by now both of its thumbnails
        // are local files.
        val item = ((driver.view("covers_recyclerview") as RecyclerView).adapter as com.xwray.groupie.GroupieAdapter).getItem(1) as CoverItem
        assertEquals(older, item.model.id)
        assertTrue(item.model.source.thumbnail.startsWith("file:") && item.model.source.thumbnail2.startsWith("file:"))

        driver.click("new_cover_layout")
        driver.until { driver.activity is DuetCreationActivity }
    }

    @Test
    fun swipeDeletesOnServerAndLocallyAndUndoPutsItBack() {
        backend.setBalance(10)
        Jobs.clearCovers()
        val keep = Jobs.createCover("keep")
        val drop = Jobs.createCover("drop")
        Jobs.createCover("top")
        val driver = Jobs.toCoversTab()
        driver.until { Jobs.rows(driver).size == 3 }

        // Swipes position 1, the drop cover between top and keep.
        driver.swipe("covers_recyclerview", 1)
        // Waits for the deletion without moving the main looper's clock, so the Undo snackbar stays up.
        fun deleted() = backend.requests().any { it.method() == "DELETE" && it.path().endsWith(drop) } && Jobs.localCover(drop) == null
        val end = System.currentTimeMillis() + 5000
        // Real-time limit of 5 s; idle() only runs tasks that are already due.
        while (!deleted() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(deleted())
        // The row leaves the list while the Undo snackbar is still up.
        assertEquals(listOf("Sample Song top", "Sample Song keep"), Jobs.rows(driver).map { it[0] })
        driver.clickText("Undo")
        // Undo brings back both the row and the local cover, but the backend copy stays deleted:
        // its listing no longer contains the id.
        driver.until(5.0) { Jobs.rows(driver).map { it[0] } == listOf("Sample Song top", "Sample Song drop", "Sample Song keep") }
        assertNotNull(Jobs.localCover(drop))
        assertNotNull(Jobs.localCover(keep))
        assertFalse(JSONArray(Jobs.server("GET", "covers/")).toString().contains(drop))
    }

    @Test
    fun outOfCreditsBannerCountsDownFromTheLedgerAndOpensThePromptBarPaywall() {
        backend.setBalance(0)
        Jobs.clearCovers()
        val driver = Jobs.toCoversTab()
        // At balance 0 the out-of-credits banner is shown.
        driver.until { Jobs.text(driver, "credits_txt") == "You are out of credits. New credits in:" && Jobs.shown(driver, "credits_layout") }
        val left = reloadIn()
        val shown = listOf("hoursTextView", "minutesTextView", "secondsTextView").map { Jobs.text(driver, it).toLong() }
        // Converts the shown hours, minutes and seconds to millis, e.g. 1, 2, 3 gives (60 + 2) *
        // 60 + 3 = 3723 s, or 3,723,000 ms, then allows 10 s of drift from the backend's reload
        // time.
        val shownMillis = ((shown[0] * 60 + shown[1]) * 60 + shown[2]) * 1000
        assertTrue("countdown $shown for $left ms", Math.abs(left - shownMillis) < 10_000)

        driver.click("credits_banner_view")
        driver.until { driver.fragments().any { it is PromptBarPaywallFragment } }
    }

    @Test
    fun countdownEndReloadsTheLedgerWithOneCountdownHoweverOftenTheUserComesBack() {
        backend.setBalance(0)
        Jobs.clearCovers()
        val driver = Jobs.toCoversTab()
        driver.until { Jobs.shown(driver, "credits_layout") }
        val covers = driver.fragments().first { it is DuetCoversFragment }
        // Counts the active child jobs of the view lifecycle scope, i.e. the collectors that are
        // running.
        fun collectors() = covers.viewLifecycleOwner.lifecycleScope.coroutineContext.job.children.count { it.isActive }
        val before = collectors()
        // a slow network: the ledger comes back once the screen already shows the one it had
        repeat(3) { synchronized(backend) { driver.leaveAndComeBack() }; driver.settle(1.0) }
        assertEquals(before, collectors()) // each resume's ledger collector replaces the last one
        // Balance 4 is what the reload should then show.
        backend.setBalance(4)
        val left = reloadIn()
        val ledgerCalls = backend.requests().count { it.path().startsWith("/ledgers/my-ledger") }
        val toasts = ShadowToast.shownToastCount()
        // Moves the clock 5 s past the reload time so the countdown ends, then runs the main
        // looper tasks that became due.
        ShadowSystemClock.advanceBy(Duration.ofMillis(left + 5_000))
        shadowOf(Looper.getMainLooper()).idle()
        driver.until { Jobs.text(driver, "credits_txt") == "You have 4 credits left. Get more" }.settle(1.0)
        assertEquals("Credits Refilled", driver.lastToast())
        // The ledger must also have been requested again, and the banner must be gone.
        assertEquals(1, ShadowToast.shownToastCount() - toasts) // one "Credits Refilled": one countdown ran
        assertTrue(backend.requests().count { it.path().startsWith("/ledgers/my-ledger") } > ledgerCalls)
        assertFalse(Jobs.shown(driver, "credits_layout"))
    }

    @Test
    fun premiumUserSeesNoCreditBanner() {
        // Forces premium access through Adapty's test access level; restoreStubs clears it.
        Adapty.setTestAccessLevel("premium")
        val driver = Jobs.toCoversTab().settle(2.0)
        assertFalse(Jobs.shown(driver, "credit_banner"))
    }

    @Test
    fun ratingPromptOnlyWhenTheRemoteConfigFlagIsOn() {
        // With the flag off no review is requested; after restoring the original config a second
        // launch requests exactly one.
        Jobs.remoteConfig("andLaunchRatingRemoteConfig", """{"isEnabled":false}""")
        Jobs.toCoversTab().settle(2.0)
        assertEquals(0, reviewRequests())
        Jobs.restoreStubs()
        Jobs.toCoversTab().settle(2.0)
        assertEquals(1, reviewRequests())
    }

    @Test
    fun serverErrorShowsItsMessageAndOfflineShowsStoredCoversAndNoInternet() {
        backend.setBalance(10)
        Jobs.clearCovers()
        Jobs.createCover("stored")
        // Only the next ledger request fails, with status 500 and this message, which the app
        // shows as a toast while the covers still list.
        backend.failNext("GET /ledgers/my-ledger", 500, "Ledger is resting")
        val driver = Jobs.toCoversTab()
        driver.until { driver.lastToast() == "Ledger is resting" && Jobs.rows(driver).size == 1 }

        // The app sees no network and the backend refuses connections, yet the list still shows
        // the stored cover from the local database.
        Jobs.offline()
        Jobs.unreachable()
        driver.click("settingsFragment").click("coversFragment")
        driver.until { driver.lastToast() == "No internet connection." }
        assertEquals(listOf("Sample Song stored"), Jobs.rows(driver).map { it[0] })
    }

    @Test
    fun failedDeleteKeepsTheLocalRow() {
        backend.setBalance(10)
        Jobs.clearCovers()
        val id = Jobs.createCover("unreachable")
        val driver = Jobs.toCoversTab()
        driver.until { Jobs.rows(driver).size == 1 }
        // With the backend unreachable the swipe's delete fails, the no-internet toast appears,
        // and the local row is kept.
        Jobs.unreachable()
        driver.swipe("covers_recyclerview", 0)
        driver.until { driver.lastToast() == "No internet connection." }
        assertNotNull(Jobs.localCover(id))
    }

    @Test
    fun coverRowShowsEtaPerRangeAndTheAuthorOnce() {
        val context = RuntimeEnvironment.getApplication()
        // Binds a CoverItem into a freshly inflated row outside any list, to read the ETA and
        // author formats.
        fun bind(eta: Int, author: String): ItemCoverBinding = ItemCoverBinding.inflate(LayoutInflater.from(context)).also {
            CoverItem(CoversEntity("c", ResultEntity(eta, Status.PROCESSING), SourceEntity(author, "", "", "Song"), "v_aria", null)).bind(it, 0)
        }
        // The ETA is in seconds: below 60 it shows seconds, below 3600 whole minutes (3599 gives
        // 59), then whole hours rounded down (7300 gives 2).
        val etas = listOf(0, 59, 60, 3599, 3600, 7300).map { bind(it, "A").statusTv.text.toString() }
        assertEquals(listOf("0 seconds", "59 seconds", "1 minutes", "59 minutes", "1 hours", "2 hours"), etas)
        // A single name gets a trailing space, and "Singer, Band" shows with two spaces between
        // the names.
        assertEquals("Singer ", bind(1, "Singer").coverAuthor.text.toString())
        assertEquals("Singer  Band", bind(1, "Singer, Band").coverAuthor.text.toString())
    }

    /** Millis from the stand-in's server time to its next reload, from its ledger. */
    private fun reloadIn(): Long {
        // Both timestamps are parsed with the same format, so their difference does not depend on
        // the test machine's clock.
        val ledger = JSONObject(Jobs.server("GET", "ledgers/my-ledger"))
        val format = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        return format.parse(ledger.getString("next_reload_timestamp"))!!.time - format.parse(ledger.getString("server_timestamp"))!!.time
    }

    /**
     * Counts info lines of the PlayCore tag that mention requestInAppReview.
     */
    private fun reviewRequests() = ShadowLog.getLogsForTag("PlayCore").count { it.type == Log.INFO && it.msg.contains("requestInAppReview") }

    /** Pulls the list down and waits until the covers are listed again. */
    private fun pullToRefresh(driver: AppDriver) {
        // Counts GET requests for /covers; the wait ends only once a new listing reaches the
        // backend.
        fun listings() = backend.requests().count { it.method() == "GET" && it.path().startsWith("/covers") }
        val before = listings()
        driver.pull("swipe_refresh_layout")
        driver.until { listings() > before }.settle(1.0)
    }
}
