/*
 * Answers the app's remote-config questions by reading keyed values through the inherited getData
 * and supplying defaults where a value is absent. The tab bar items, duet singers, launch rating,
 * voice tags and email-field flag each map to one constant key. The ledger config is also copied
 * into Firestore under the current user's id. Fetching and FCM token writing go straight to the
 * base class, and isFetched reports whether Firebase's last fetch succeeded.
 */
package ai.song.cover.duet.data.repository

import ai.song.cover.duet.data.source.model.DuetSingersModel
import ai.song.cover.duet.data.source.model.RatingModel
import ai.song.cover.duet.data.source.model.TabBarItemType
import ai.song.cover.duet.data.source.model.TabBarItemsModel
import ai.song.cover.duet.data.source.model.voice_tags.VoiceTagsModel
import ai.song.cover.duet.data.util.RemoteConfigConstants
import ai.song.cover.duet.domain.repository.RemoteConfigRepository
import ai.song.cover.duet.utils.Constants

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prilario.kit.remote_config.BaseRemoteConfigRepository

import javax.inject.Inject

/**
 * Keeps its own Firestore reference for the ledger write, and also hands it to the base class
 * along with the remote config and messaging instances.
 */
class RemoteConfigRepositoryImpl @Inject constructor(
    firebaseRemoteConfig: FirebaseRemoteConfig,
    private val firestore: FirebaseFirestore,
    messaging: FirebaseMessaging
) : BaseRemoteConfigRepository(
    firebaseRemoteConfig,
    messaging,
    firestore
), RemoteConfigRepository {

    override suspend fun getTabBarItems(): List<TabBarItemType> {
        // Debug builds skip remote config and show every tab type.
        return if (Constants.isDebug) {
            TabBarItemType.entries
        } else {
            getData<TabBarItemsModel>(
                RemoteConfigConstants.TAB_BAR_ITEMS_REMOTE_CONFIG
            )?.tabBarItems?.mapNotNull {
                // Keys that getByKey can't resolve are dropped. If the value is missing or nothing
                // valid remains, every entry is used: for example, keys that all fail give an
                // empty list, takeIf turns that into null, and the elvis falls back to the full
                // entries list.
                TabBarItemType.getByKey(it)
            }?.takeIf { it.isNotEmpty() } ?: TabBarItemType.entries
        }
    }

    override suspend fun getDuetSingersRemoteConfig() = getData<DuetSingersModel>(
        RemoteConfigConstants.DUET_SINGERS_REMOTE_CONFIG
    )

    override suspend fun getLaunchRatingConfig(): RatingModel? = getData<RatingModel>(
        RemoteConfigConstants.AND_LAUNCH_RATING_REMOTE_CONFIG
    )

    override suspend fun isEmailFieldEnabled(): Boolean {
        // A missing value leaves the email field enabled.
        return getData<Boolean>(
            RemoteConfigConstants.AND_SHOW_EMAIL_REMOTE_CONFIG
        ) ?: true
    }

    override suspend fun getVoiceTagsRemoteConfig() = getData<VoiceTagsModel>(
        RemoteConfigConstants.VOICE_TAGS_REMOTE_CONFIG
    )

    override suspend fun writeLedgerConfigToFirestore() {

        val config = getData<Any>(
            RemoteConfigConstants.LEDGER_CONFIG_REMOTE_CONFIG
        )

        // Writes only when there is a non-empty user id and a config value; otherwise nothing
        // happens. Each user id gets its own collection under remote_configs, so writes for
        // different users land in separate documents.
        getUserId()?.let { userId ->
            if (userId.isNotEmpty() && config != null) {
                firestore
                    .collection("s2s_store")
                    .document("remote_configs")
                    .collection(userId)
                    .document("ledgerConfigRemoteConfig")
                    .set(config)
            }
        }
    }

    override suspend fun fetchData(resourceId: Int?): Boolean {
        return super.fetchData(resourceId)
    }

    override suspend fun writeFcmTokenToFirebase() {
        super.writeFcmTokenToFirebase()
    }

    /**
     * True only for a successful last fetch; failed, throttled or never-fetched states all give
     * false.
     */
    override suspend fun isFetched(): Boolean = firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS
}
