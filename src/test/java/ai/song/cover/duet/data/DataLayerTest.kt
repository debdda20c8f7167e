/*
 * Checks the data layer without the UI: the covers and voices databases from DatabaseModule, the
 * upgrade of a hand-built version 1 covers file, privacy consents kept in PrefsStorage and read
 * back by a second repository, and the premium flag after a subscription profile load. Each test
 * builds what it needs from the app's own module providers or constructors on the Robolectric
 * application, so tests share no objects beyond the fields below.
 */
package ai.song.cover.duet.data

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider
import ai.song.cover.duet.AppDriver
import ai.song.cover.duet.data.di.DatabaseModule
import ai.song.cover.duet.data.di.FirebaseModule
import ai.song.cover.duet.data.repository.AnalyticsRepositoryImpl
import ai.song.cover.duet.data.repository.GenericSubscriptionRepositoryImpl
import ai.song.cover.duet.data.repository.UserRepositoryImpl
import ai.song.cover.duet.data.source.local.PrefsStorage
import ai.song.cover.duet.data.source.model.PrivacyConsentType
import ai.song.cover.duet.data.source.network.api.DuetAIApi
import ai.song.cover.duet.domain.entities.cover_creation_entity.CoversEntity
import ai.song.cover.duet.domain.entities.cover_creation_entity.ResultEntity
import ai.song.cover.duet.domain.entities.cover_creation_entity.SourceEntity
import ai.song.cover.duet.domain.entities.voices_entity.NameEntity
import ai.song.cover.duet.domain.entities.voices_entity.VoicesEntity
import ai.song.cover.duet.utils.enums.Status
import ai.song.cover.duet.utils.toJson
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.MainScope
import com.prilario.kit.module.BaseAppModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Shared by the insert and migration tests; its last argument is the title the migration test
     * reads back as "Song".
     */
    private val source = SourceEntity("Artist, Topic", "", "", "Song")
    /**
     * Retrofit with a localhost base URL and no converter factory, used only to construct
     * UserRepositoryImpl.
     */
    private val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(DuetAIApi::class.java)

    @Test
    fun coversAndVoicesDatabasesStoreUpdateAndRead() = runBlocking {
        val coversDao = DatabaseModule().provideCoversDatabase(app).coversDao()
        // The cover starts as PROCESSING with no duet voice, so the update below has three fields
        // to change.
        coversDao.insertCover(CoversEntity("c1", ResultEntity(90, Status.PROCESSING), source, "v1", null))
        // Same id "c1", so the update replaces the stored row; the asserts check that its status,
        // duet voice and unlock flag all changed.
        coversDao.updateCover(CoversEntity("c1", ResultEntity(0, Status.READY), source, "v1", "v2", isUnlocked = true))
        val cover = coversDao.getCoverById("c1")!!
        assertEquals(Status.READY, cover.result.status)
        assertEquals("v2", cover.duetVoiceId)
        assertTrue(cover.isUnlocked)
        coversDao.deleteCoverById("c1")
        // getAllCovers is a flow; first() takes its current value, which must be empty once the
        // only row is deleted.
        assertTrue(coversDao.getAllCovers().first().isEmpty())

        val voicesDao = DatabaseModule().provideVoicesDatabase(app).voicesDao()
        // The tag list and the nested name entity both have to survive storage; the reads below
        // check each one.
        voicesDao.insertVoices(listOf(VoicesEntity("v1", NameEntity("Aria"), "voices/v1.png", "public", listOf("all", "pop"), true)))
        val voice = voicesDao.getVoiceById("v1")!!
        assertEquals(listOf("all", "pop"), voice.tags)
        assertEquals("Aria", voice.name.en)
        assertTrue(voice.isPremiumVoice)
    }

    @Test
    fun versionOneCoversDatabaseMigratesToThreeAndKeepsItsRows() = runBlocking {
        // This has to be the file provideCoversDatabase opens, or the provider would create a
        // fresh database and getCoverById("old") would return null.
        val file = app.getDatabasePath("covers_database").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE covers (_id TEXT NOT NULL, result TEXT NOT NULL, source TEXT NOT NULL, voiceId TEXT NOT NULL, PRIMARY KEY(_id))")
            // result and source go in as JSON text from toJson, the form the upgraded database
            // must still read.
            db.execSQL("INSERT INTO covers VALUES (?, ?, ?, ?)", arrayOf("old", ResultEntity(0, Status.READY).toJson(), source.toJson(), "v1"))
            // Setting the file's version to 1 makes the next open take the upgrade path instead of
            // creating the tables.
            db.version = 1
        }
        val cover = DatabaseModule().provideCoversDatabase(app).coversDao().getCoverById("old")!!
        assertEquals("Song", cover.source.title)
        // The columns added by the upgrade come back as null for the duet voice and false for the
        // unlock flag.
        assertEquals(null, cover.duetVoiceId)
        assertFalse(cover.isUnlocked)
    }

    @Test
    fun userRepositoryKeepsPrivacyConsentsThroughPrefsStorage() = runBlocking {
        val repository = UserRepositoryImpl(PrefsStorage(app, MainScope(), CoroutineDispatchersProvider()), api)
        // Nothing is confirmed yet, and until then every consent type counts as enabled.
        assertFalse(repository.isPrivacyConsentsConfirmed())
        assertEquals(PrivacyConsentType.entries.toSet(), repository.getEnabledPrivacyConsents())

        val chosen = setOf(PrivacyConsentType.StrictlyNecessary, PrivacyConsentType.Functional)
        repository.confirmPrivacyConsents(chosen)
        // A second PrefsStorage and repository over the same application see the consents, so they
        // were written to storage and not only held in memory.
        val reopened = UserRepositoryImpl(PrefsStorage(app, MainScope(), CoroutineDispatchersProvider()), api)
        assertTrue(reopened.isPrivacyConsentsConfirmed())
        assertEquals(chosen, reopened.getEnabledPrivacyConsents())
    }

    @Test
    fun subscriptionRepositoryIsNotPremiumWithTheUnpaidProfile() {
        val repository = GenericSubscriptionRepositoryImpl(
            FirebaseModule.provideFirebaseRemoteConfig(), AnalyticsRepositoryImpl(app), BaseAppModule.provideActivity(app),
            FirebaseModule.provideFirebaseFirestore(), FirebaseModule.provideFirebaseMessaging()
        )
        // The flag is forced on, so the assert below can only pass if loading the profile turns it
        // off.
        repository.isPremium().value = true
        var loaded = false
        // loaded flips only after getAdaptyProfile returns, and the driver waits for that before
        // the check.
        MainScope().launch { repository.getAdaptyProfile(); loaded = true }
        AppDriver().until { loaded }
        assertFalse(repository.isPremium().value)
    }
}
