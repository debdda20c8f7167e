/*
 * Wraps the shared subscription base class for the onboarding paywall, publishing the paywall's
 * content list, premium state and a fetch flag. Unlike the other two repositories, it records no
 * purchase details, sends no analytics and keeps no user data.
 */
package ai.song.cover.duet.data.repository

import ai.song.cover.duet.domain.repository.OnBoardingSubscriptionRepository
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prilario.kit.IActivityProvider
import com.prilario.kit.adapty.BaseSubscriptionRepository
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.ContentValue
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import javax.inject.Inject

class OnBoardingSubscriptionRepositoryImpl @Inject constructor(
    activityProvider: IActivityProvider,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    firestore: FirebaseFirestore,
    messaging: FirebaseMessaging
) : BaseSubscriptionRepository(
    activityProvider, firebaseRemoteConfig, messaging, firestore
), OnBoardingSubscriptionRepository {

    private val isPremium: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override fun isPremium() = isPremium
    override val paths = MutableStateFlow<List<ContentValue>>(listOf())
    /**
     * Delegates to the companion constant so other code can refer to the same key without an
     * instance.
     */
    override val remoteConfigKey: String get() = REMOTE_CONFIG_KEY
    override val products = MutableStateFlow<AdaptyPaywallProduct?>(null)
    /**
     * Null until a paywall or error arrives, then true after a paywall or false after an error,
     * whichever came last.
     */
    override var isFetched: Boolean? = null

    override fun onPaywallReceived(paywall: AdaptyPaywall) {
        super.onPaywallReceived(paywall)
        // Replaces earlier content with an empty list when the paywall carries none.
        paths.value = paywall.contentValue ?: listOf()
        isFetched = true
    }

    /**
     * Ignores the profile and only mirrors the flag into the premium flow.
     */
    override fun checkIfPremium(adaptyProfile: AdaptyProfile?, isPremium: Boolean) {
        this.isPremium.value = isPremium
    }

    override fun onError(error: Exception) {
        isFetched = false
        // Logs only the message at debug level, without the stack trace, and sends no analytics
        // event.
        Timber.d(error.localizedMessage ?: "")
    }

    override suspend fun restorePurchase(onRestoreMade: ((Boolean, String?) -> Unit)?) {
        super.restorePurchase(onRestoreMade)
    }

    companion object {
        const val REMOTE_CONFIG_KEY = "androidOnboardingPaywallRemoteConfig"
    }
}
