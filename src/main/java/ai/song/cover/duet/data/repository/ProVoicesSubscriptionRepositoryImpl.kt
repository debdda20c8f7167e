/*
 * Subscription repository for the pro-voices paywall that keeps only premium status and paywall
 * content on top of BaseSubscriptionRepository. checkIfPremium copies the given flag into the
 * isPremium flow and ignores the profile. onPaywallReceived replaces paths with the paywall's
 * content values. It records no purchase details and sends no analytics, and its onError body is
 * empty.
 */
package ai.song.cover.duet.data.repository

import ai.song.cover.duet.domain.repository.ProVoicesSubscriptionRepository
import com.adapty.models.AdaptyProfile
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prilario.kit.IActivityProvider
import com.prilario.kit.adapty.BaseSubscriptionRepository
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.ContentValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ProVoicesSubscriptionRepositoryImpl @Inject constructor(
    activityProvider: IActivityProvider,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    firestore: FirebaseFirestore,
    messaging: FirebaseMessaging
) : BaseSubscriptionRepository(
    activityProvider,
    firebaseRemoteConfig,
    messaging,
    firestore
), ProVoicesSubscriptionRepository {

    companion object {
        /**
         * Fixed key returned by remoteConfigKey.
         */
        const val PRO_VOICES_REMOTE_CONFIG_KEY = "androidProVoicePaywallRemoteConfig"
    }

    override val remoteConfigKey: String
        get() = PRO_VOICES_REMOTE_CONFIG_KEY
    override val paths: MutableStateFlow<List<ContentValue>> = MutableStateFlow(emptyList())

    /**
     * Starts false and only changes through checkIfPremium; isPremium() returns this same
     * instance.
     */
    private val isPremium: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override fun isPremium(): MutableStateFlow<Boolean> {
        return isPremium
    }

    override fun checkIfPremium(adaptyProfile: AdaptyProfile?, isPremium: Boolean) {
        // The profile argument is not read, so a null profile has no effect on the result.
        this.isPremium.value = isPremium
    }

    override fun onPaywallReceived(paywall: AdaptyPaywall) {
        super.onPaywallReceived(paywall)
        // Null content becomes an empty list, so paths never holds null.
        paths.value = paywall.contentValue ?: emptyList()
    }

    override suspend fun restorePurchase(onRestoreMade: ((Boolean, String?) -> Unit)?) {
        super.restorePurchase(onRestoreMade)
    }

    override fun onError(error: Exception) {
    }
}
