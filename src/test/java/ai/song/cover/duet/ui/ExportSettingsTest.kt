/*
 * Drives the app on Robolectric to check two areas: the export screen reached from a ready cover
 * row, and the rows of the Settings tab. Each test seeds the backend held by Jobs with a balance,
 * covers, remote config or a country property. It then opens the covers tab through an AppDriver
 * and waits with until for the state it needs. Assertions read views, started intents, the
 * clipboard, the content resolver and the requests the backend recorded. The After step undoes
 * stub changes and the country property. The Before step clears FileProvider's cached roots so
 * that no test inherits another test's state.
 */
package ai.song.cover.duet.ui

import ai.song.cover.duet.AppDriver
import ai.song.cover.duet.ui.presentation.consent.ConsentActivity
import ai.song.cover.duet.ui.presentation.export.ExportFragment
import ai.song.cover.duet.ui.presentation.generic_paywall.GenericPaywallFragment
import ai.song.cover.duet.ui.presentation.main.AppActivity
import ai.song.cover.duet.ui.presentation.main.DuetCoversFragment
import ai.song.cover.duet.ui.presentation.output_paywall.OutputPaywallFragment
import ai.song.cover.duet.ui.presentation.settings.SettingsFragment
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.MediaStore
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.adapty.Adapty
import com.google.firebase.auth.FirebaseAuth
import java.io.ByteArrayOutputStream
import java.io.File
import androidx.core.content.FileProvider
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

@RunWith(RobolectricTestRunner::class)
class ExportSettingsTest {
    /**
     * Its request log is searched with any, last or count rather than by position, because the app
     * makes other requests between the ones a test checks.
     */
    private val backend = Jobs.backend
    private val app = RuntimeEnvironment.getApplication()

    /** FileProvider keeps its roots in a static map, which outlives the app (and its dirs) of an earlier test here. */
    @Before
    fun forgetFileProviderRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

    @After
    fun tearDown() {
        // Undoes the stub changes a test made; the country is a JVM system property, so it is
        // cleared separately.
        Jobs.restoreStubs()
        System.clearProperty("backend.country")
    }

    @Test
    fun exportPlaysCopiesSavesSharesAndUnlocksTheFullSong() {
        // With this package installed the export screen offers the instagram_button, while
        // tiktok_button stays hidden and the share list holds one item, as checked further down.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.instagram.android" })
        val id = readyCover()
        val driver = Jobs.toCoversTab()
        // The third column of the first row reads Share once the cover is ready; only then is the
        // row tapped.
        driver.until { Jobs.rows(driver).firstOrNull()?.get(2) == "Share" }.clickItem("covers_recyclerview", 0)
        // A user without premium meets the output paywall first, and closing it, once its close
        // button shows, goes on to the export screen rather than back.
        driver.until { driver.fragments().any { it is OutputPaywallFragment } && Jobs.shown(driver, "close_button") }.click("close_button")
        // The export screen counts as loaded only when its player holds an item served by the
        // app's file provider.
        driver.until { driver.fragments().any { it is ExportFragment } && videoOnPlayer(driver) != null }
        // Without premium the share request asks for the short video of this cover.
        assertTrue(backend.requests().any { it.path() == "/covers/shares/" && it.query() == "type=SHORT_VIDEO" && it.body().contains(id) })
        assertFalse(driver.fragments().any { it is OutputPaywallFragment })

        driver.click("share_url_button")
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The copied link must end in s followed by digits under the fixed share path.
        assertTrue(clip, clip.matches(Regex("https://share\\.example/r/ai-cover-generator/s\\d+")))
        val gallery = ByteArrayOutputStream() // the host has no media store: the first inserted row's file
        // The app writes the video to the row its insert returns, so registering a stream for that
        // URI captures every byte it writes.
        shadowOf(app.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1"), gallery)
        driver.click("save_to_gallery_button")
        driver.until { driver.lastToast() == "Saved to gallery" }
        // single() fails unless exactly one insert was made.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertTrue(saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("DuetAi_"))
        // Equal sizes show the whole stub video was copied, not only part of it.
        assertEquals(File(System.getProperty("stubs.dir"), "data/video.mp4").length(), gallery.size().toLong())

        assertFalse(Jobs.shown(driver, "tiktok_button"))
        assertEquals(1, (driver.view("share_options_rv") as RecyclerView).adapter!!.itemCount)
        // The intent is read before the driver follows it, so its action and target package are
        // still inspectable.
        val instagram = startedBy(driver, "instagram_button")
        assertEquals(Intent.ACTION_SEND to "com.instagram.android", instagram.action to instagram.`package`)
        // The shared stream is the same content URI the player is playing.
        assertEquals(videoOnPlayer(driver), instagram.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals(Intent.ACTION_CHOOSER, startedBy(driver, "more_button").action)

        // The price line names one credit; readyCover gave a balance of 10, so the unlock can be
        // paid.
        assertEquals("Get the full song for 1 credits", Jobs.text(driver, "get_full_song_txt"))
        // Kept to tell players apart, since unlocking swaps in a new player for the full video.
        val shortPlayer = (driver.view("result_video") as PlayerView).player
        driver.click("get_full_song_layout")
        driver.until { (driver.view("result_video") as PlayerView).player.let { it != null && it !== shortPlayer } && videoOnPlayer(driver) != null }
        // After the unlock a second share request asks for the full video, the local cover is
        // marked unlocked and the unlock row disappears.
        assertTrue(backend.requests().any { it.path() == "/covers/shares/" && it.query() == "type=FULL_VIDEO" })
        assertTrue(Jobs.localCover(id)!!.isUnlocked)
        assertFalse(Jobs.shown(driver, "get_full_song_layout"))
    }

    @Test
    fun premiumExportFetchesTheFullVideoWithoutThePaywall() {
        // With premium access the output paywall is skipped and the full video is requested
        // directly.
        Adapty.setTestAccessLevel("premium")
        readyCover()
        val driver = Jobs.toCoversTab()
        driver.until { Jobs.rows(driver).firstOrNull()?.get(2) == "Share" }.clickItem("covers_recyclerview", 0)
        driver.until { videoOnPlayer(driver) != null }
        // last picks the newest share request, so an earlier short-video request would not satisfy
        // this.
        assertTrue(backend.requests().last { it.path() == "/covers/shares/" }.query() == "type=FULL_VIDEO")
        assertFalse(driver.fragments().any { it is OutputPaywallFragment } || Jobs.shown(driver, "get_full_song_layout"))
    }

    @Test
    fun coverNotReadyOrOfflineDoesNotOpen() {
        readyCover()
        // Created after the ready cover yet listed first, so row 0 is the waiting cover and row 1
        // the ready one.
        Jobs.createCover("waiting")
        val driver = Jobs.toCoversTab()
        // Tapping a cover that is still Creating must not open the export screen.
        driver.until { Jobs.rows(driver).map { it[2] } == listOf("Creating", "Share") }.clickItem("covers_recyclerview", 0)
        Jobs.offline()
        // Offline, even the ready cover stays on the covers tab and a connection toast is shown
        // instead.
        driver.clickItem("covers_recyclerview", 1)
        assertTrue(driver.fragments().any { it is DuetCoversFragment } && driver.fragments().none { it is ExportFragment })
        assertEquals("Please check your internet connection.", driver.lastToast())
    }

    @Test
    fun settingsRowsOpenTheirPages() {
        val driver = toSettings()
        assertEquals("App Version 2.5", Jobs.text(driver, "app_version"))
        // Each row's intent carries the page URL as its data.
        assertEquals("https://play.google.com/store/apps/details?id=ai.song.cover.duet", startedBy(driver, "rate_layout").dataString)
        assertEquals("https://duet-app.example/privacy", startedBy(driver, "privacy_policy_layout").dataString)
        assertEquals("https://duet-app.example/terms", startedBy(driver, "terms_of_use_layout").dataString)
        // The support row starts a chooser, so the mail intent is its EXTRA_INTENT.
        val mail = startedBy(driver, "support_layout").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The mailto data is URL-encoded, so spaces in the user id line appear as %20.
        assertTrue(mail.dataString!!, mail.dataString!!.startsWith("mailto:support@company.example?") &&
            mail.dataString!!.contains("User%20Id:%20$uid") && mail.dataString!!.contains("Not Subscribed!"))

        // The privacy data row appears only after the country lookup; it opens consent flagged as
        // coming from settings, and Confirm returns to the main activity.
        driver.until { Jobs.shown(driver, "privacy_data_layout") }.click("privacy_data_layout")
        assertTrue(driver.activity is ConsentActivity && driver.activity.intent.getBooleanExtra("is_from_settings", false))
        driver.click("btn_confirm").until { driver.activity is AppActivity }
        // The upgrade row opens the generic paywall for an unpaid user.
        driver.click("purchase_layout").until { driver.fragments().any { it is GenericPaywallFragment } }
    }

    @Test
    fun upgradeRowHiddenForAPremiumUser() {
        Adapty.setTestAccessLevel("premium")
        assertFalse(Jobs.shown(toSettings(), "purchase_layout"))
    }

    @Test
    fun upgradeRowHiddenWhenTheGenericPaywallIsDisabled() {
        // Disabling the generic paywall in remote config hides the upgrade row even though the
        // user is not paying.
        Jobs.remoteConfig("androidGenericPaywallRemoteConfig", """{"isEnabled":false,"adaptyWallId":"generic_pw"}""")
        assertFalse(Jobs.shown(toSettings(), "purchase_layout"))
    }

    @Test
    fun privacyDataRowOnlyForANetworkIsoInTheEuList() {
        // FR is an EU country, so the privacy data row must appear.
        System.setProperty("backend.country", "FR")
        val eu = toSettings()
        eu.until { Jobs.shown(eu, "privacy_data_layout") }
        System.setProperty("backend.country", "US")
        // Counting lookups first lets the wait end only after the second settings screen has made
        // its own lookup with US set; one more second of settling lets the row react before its
        // absence is asserted.
        val lookups = backend.requests().count { it.path() == "/iso/json" }
        val other = toSettings()
        other.until { backend.requests().count { it.path() == "/iso/json" } > lookups }.settle(1.0)
        assertFalse(Jobs.shown(other, "privacy_data_layout"))
    }

    private fun readyCover(): String {
        // 10 credits cover the 1-credit unlock in the export test.
        backend.setBalance(10)
        Jobs.clearCovers()
        // Returns the new cover's id after two GET covers/ server calls.
        return Jobs.createCover("ready").also { repeat(2) { Jobs.server("GET", "covers/") } }
    }

    /**
     * Two seconds of settling give rows that depend on later lookups time to appear.
     */
    private fun toSettings(): AppDriver = Jobs.toCoversTab().click("settingsFragment").let { driver ->
        driver.until { driver.fragments().any { it is SettingsFragment } }.settle(2.0)
    }

    /**
     * Null until the current item's URI has the app's file provider authority, so a missing or
     * remote item reads as not loaded.
     */
    private fun videoOnPlayer(driver: AppDriver): Uri? =
        (driver.view("result_video") as PlayerView).player?.currentMediaItem?.localConfiguration?.uri?.takeIf { it.authority == "ai.song.cover.duet.provider" }

    /** Taps the view and returns the intent it started (read before the driver follows it). */
    private fun startedBy(driver: AppDriver, idName: String): Intent {
        driver.view(idName).performClick()
        // nextStartedActivity removes the intent it returns, so each tap is matched with its own
        // intent.
        return shadowOf(driver.activity).nextStartedActivity
    }
}
