/*
 * Runs the app's own repositories, taken from its generated dependency component, against the
 * backend that AppDriver.backend serves, and checks both what they return and the requests the
 * backend recorded. Tests set the backend's balance, then call suspend repository methods through
 * offMain, which keeps Robolectric's paused main looper moving while the call runs on an IO
 * thread. readyCovers repeats listings until the named covers are ready, and provided reads
 * singletons out of the component by field name. The last test puts the auth-header interceptor on
 * a bare OkHttp client to check the token it sends and its reply for a host that cannot resolve.
 */
package ai.song.cover.duet.data

import ai.song.cover.duet.AppDriver
import ai.song.cover.duet.ApplicationLauncher
import ai.song.cover.duet.BuildConfig
import ai.song.cover.duet.data.source.local.db.VoicesDatabase
import ai.song.cover.duet.data.source.network.requests.ResultTypeRequest
import ai.song.cover.duet.domain.entities.cover_creation_entity.CoversEntity
import ai.song.cover.duet.domain.repository.DuetAIRepository
import ai.song.cover.duet.domain.repository.UserRepository
import ai.song.cover.duet.utils.CreationStatus
import ai.song.cover.duet.utils.enums.Status
import android.net.Uri
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.prilario.kit.api.BaseAuthHeadersInterceptor
import java.io.File
import java.net.InetAddress
import java.net.UnknownHostException
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The repositories of the app's own Hilt component against the backend stand-in on the port of BuildConfig.BASE_URL. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    /**
     * The cast gives access to generatedComponent, which provided reads.
     */
    private val app = RuntimeEnvironment.getApplication() as ApplicationLauncher
    private val backend = AppDriver.backend
    /**
     * The data folder falls back to "stubs/data" when the stubs.dir property is unset; voices.json
     * and video.mp4 are read from it to compare with what the app stored.
     */
    private val stubs = File(System.getProperty("stubs.dir", "stubs"), "data")

    @Test
    fun twoCoversAreListedUntilReadyAndTheOneNotDeletedRemains() {
        backend.setBalance(5)
        // Counts the earlier requests so that only this test's requests are checked for headers
        // below.
        val earlier = backend.requests().size
        val repository = provided<DuetAIRepository>("bindDuetAIRepositoryProvider")
        // Voices are loaded first; the cover thumbnails asserted below end in the voices' image
        // paths.
        offMain { repository.getVoices().collect() }
        for (video in listOf("netA", "netB")) {
            // The arguments are the link, the voice, the duet voice, an empty string and false;
            // each creation must report Succeed.
            assertEquals(CreationStatus.Succeed, offMain { repository.createCover("https://www.youtube.com/watch?v=$video", "v_aria", "v_bruno", "", false) })
        }
        // readyCovers sorts by title, so netA is first and netB second.
        val (first, second) = readyCovers(repository, "Sample Song netA", "Sample Song netB")
        // thumbnail comes from the first voice and thumbnail2 from the duet voice, both as local
        // file URIs.
        assertTrue(first.source.thumbnail.startsWith("file:///") && first.source.thumbnail.endsWith("voices/v_aria.png"))
        assertTrue(first.source.thumbnail2.endsWith("voices/v_bruno.png"))

        offMain { repository.deleteCover(first.id) }
        // The filter drops covers left by other tests, keeping only these two ids; the deleted id
        // must be gone and the other must remain.
        assertEquals(listOf(second.id), offMain { repository.getCovers().first() }.map { it.id }.filter { it == first.id || it == second.id })

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val sent = backend.requests().drop(earlier).filter { it.path.startsWith("/covers") }
        // Every /covers request of this test must carry an Authorization value beginning with
        // local-, the user id and a dash, plus the Android platform header.
        assertTrue(sent.isNotEmpty() && sent.all { it.header("Authorization")?.startsWith("local-$uid-") == true && it.header("X-App-Platform") == "Android" })
    }

    @Test
    fun ledgerAndNetworkIsoComeFromTheBackendAndTooLittleBalanceEndsInItsMessage() {
        backend.setBalance(4)
        val user = provided<UserRepository>("bindUserRepositoryProvider")
        val repository = provided<DuetAIRepository>("bindDuetAIRepositoryProvider")
        // refreshBalance fetches the balance that getCurrentBalance then emits, and it must be the
        // 4 set above.
        offMain { user.refreshBalance() }
        assertEquals(4, runBlocking { user.getCurrentBalance().first() })
        assertEquals(-1, offMain { repository.getLedgerConfig() }!!.operations.coverDownloadFull)
        assertEquals("DE", offMain { repository.checkNetworkIso() }!!.iso)

        backend.setBalance(0)
        // At balance 0 the backend refuses the cover, and createCover turns the reply's message
        // into Failed with that text.
        assertEquals(CreationStatus.Failed("Insufficient balance!"), offMain { repository.createCover("https://youtu.be/netPoor", "v_aria", null, "", false) })
    }

    @Test
    fun voicesLandInTheVoicesDatabaseWithLocalThumbnails() {
        offMain { provided<DuetAIRepository>("bindDuetAIRepositoryProvider").getVoices().collect() }
        val stored = offMain { provided<VoicesDatabase>("provideVoicesDatabaseProvider").voicesDao().getAllVoices().first() }
        // Turns voices.json into a list of objects so the ids and premium flags can be compared
        // with the stored voices in sorted order.
        val served = JSONArray(File(stubs, "voices.json").readText()).let { json -> (0 until json.length()).map { json.getJSONObject(it) } }
        assertEquals(served.map { it.getString("id") }.sorted(), stored.map { it.id }.sorted())
        assertEquals(served.filter { it.getBoolean("is_premium") }.map { it.getString("id") }.sorted(), stored.filter { it.isPremiumVoice }.map { it.id }.sorted())
        // The stored thumbnails are local file URIs, not the paths that were served.
        assertTrue(stored.all { it.thumbnail.startsWith("file:///") })
    }

    @Test
    fun shareResultGivesItsLinkAndSavesTheStreamToTheCache() {
        backend.setBalance(5)
        val repository = provided<DuetAIRepository>("bindDuetAIRepositoryProvider")
        offMain { repository.createCover("https://youtu.be/netShare", "v_cleo", null, "", false) }
        // single() requires exactly one ready cover with the netShare title.
        val cover = readyCovers(repository, "Sample Song netShare").single()

        // Filled by getShareResult's two callbacks, one with the saved video URI and one with the
        // share link.
        var link = ""
        var video: Uri? = null
        offMain { repository.getShareResult(cover.id, ResultTypeRequest.FULL_VIDEO, { video = it }, { link = it }) }
        // The share id is the link's last path segment and must be neither empty nor the text
        // "null"; the link is the failure message.
        val shareId = link.substringAfterLast("/")
        assertTrue(link, shareId.isNotEmpty() && shareId != "null")
        // A share is created with type FULL_VIDEO, and then its stream is fetched under the same
        // id.
        assertTrue(backend.requests().any { it.path == "/covers/shares/" && it.query == "type=FULL_VIDEO" })
        assertTrue(backend.requests().any { it.path == "/covers/shares/$shareId/stream" })
        // The video is handed out through the app's content provider, and its bytes match the
        // served video.mp4 saved under cacheDir/videos.
        assertEquals("ai.song.cover.duet.provider", video!!.authority)
        assertArrayEquals(File(stubs, "video.mp4").readBytes(), File(app.cacheDir, "videos/video.mp4").readBytes())
    }

    @Test
    fun kitInterceptorSendsFirebasesCurrentTokenAndAnswersAHostThatDoesNotResolve() {
        // Anonymous sign-in gives currentUser a token for the interceptor to send.
        val auth = FirebaseAuth.getInstance().apply { signInAnonymously() }
        // The interceptor is an anonymous subclass taking "2.5" as its second argument, on a
        // client with nothing else configured.
        val client = OkHttpClient.Builder().addInterceptor(object : BaseAuthHeadersInterceptor(auth, "2.5") {}).build()
        fun sentToken(): String? {
            // The query "kit" marks these requests, so last { } finds them among the app's other
            // traffic.
            offMain { client.newCall(Request.Builder().url(BuildConfig.BASE_URL + "iso/json?kit").build()).execute().close() }
            return backend.requests().last { it.query == "kit" }.header("Authorization")
        }
        // This first call only starts the exchange; its token is not checked.
        sentToken()
        // Firebase refreshes the token as its hour runs out; later requests carry the new one.
        assertEquals(auth.currentUser!!.getIdToken(true).result.token, sentToken())

        // A resolver that throws for every host makes each attempt fail before any connection is
        // made.
        val unresolved = client.newBuilder().dns(object : Dns {
            override fun lookup(hostname: String): List<InetAddress> = throw UnknownHostException(hostname)
        }).build()
        val response = offMain { unresolved.newCall(Request.Builder().url("http://backend.example/").build()).execute() }
        // With the interceptor the only addition to the client, the failure comes back as a 503
        // response with an error header instead of an exception from execute().
        assertEquals(503 to "out of tries exception", response.code to response.header("error"))
    }

    /** Lists the covers (each listing moves them one step on the server) until those of [titles] are all READY. */
    private fun readyCovers(repository: DuetAIRepository, vararg titles: String): List<CoversEntity> =
        generateSequence { offMain { repository.getCovers().first() }.filter { it.source.title in titles }.sortedBy { it.source.title } }
            .take(5).first { covers -> covers.size == titles.size && covers.all { it.result.status == Status.READY } }

    /** The singleton the app's generated component holds behind [field] (it has no public accessor for repositories). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(field: String): T {
        val component = app.generatedComponent()
        val provider = component.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(component)
        // The field holds a dagger Provider, and get() returns the instance the component keeps,
        // so the test and the app share the same objects.
        return (provider as dagger.internal.Provider<T>).get()
    }

    /**
     * Runs [block] on a background thread while idling the paused main looper, on which the Adapty
     * stand-in answers the interceptor's profile lookup.
     */
    private fun <T> offMain(block: suspend () -> T): T {
        // The block runs on Dispatchers.IO so the test thread stays free to idle the main looper.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        // Polls for up to 30 s of real time, moving the paused main looper's clock 100 ms per
        // round.
        val end = System.currentTimeMillis() + 30_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // Fails with a message when the block does not finish, instead of blocking forever in
        // await.
        check(result.isCompleted) { "no answer in 30 s" }
        // The deferred is already complete, so runBlocking only returns its value or rethrows its
        // exception.
        return runBlocking { result.await() }
    }
}
