/*
 * Wraps the shared subscription base class for the paywall shown when cover credits run out. It
 * publishes premium state, keeps the user id with the subscription expiry and reports completed
 * purchases to analytics. makePurchase stores the bought product after the base purchase call
 * returns. The next checkIfPremium with a true flag reports it once and then clears it. Unlike the
 * generic repository, there is no fetch flag, and errors are only reported to analytics, not
 * logged.
 */
package ai.song.cover.duet.data.repository

import ai.song.cover.duet.data.source.model.email_data.EmailDetails
import ai.song.cover.duet.data.source.model.purchase_details.PurchaseDetails
import ai.song.cover.duet.domain.repository.AnalyticsRepository
import ai.song.cover.duet.domain.repository.NoCoverCreditSubscriptionRepository
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prilario.kit.IActivityProvider
import com.prilario.kit.adapty.BaseSubscriptionRepository
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.ContentValue
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

class NoCoverCreditSubscriptionRepositoryImpl @Inject constructor(
    firebaseRemoteConfig: FirebaseRemoteConfig,
    val analyticsRepository: AnalyticsRepository,
    activityProvider: IActivityProvider,
    firestore: FirebaseFirestore,
    messaging: FirebaseMessaging
) : BaseSubscriptionRepository(
    activityProvider,
    firebaseRemoteConfig,
    messaging,
    firestore
), NoCoverCreditSubscriptionRepository {

    private val isPremium = MutableStateFlow(false)
    override fun isPremium() = isPremium
    override var emailData: EmailDetails? = null
    override val paths = MutableStateFlow<List<ContentValue>>(listOf())
    /**
     * This constant differs from the other repositories' keys, so this class reads its own paywall
     * configuration.
     */
    override val remoteConfigKey: String get() = "androidNoCoverCreditsPaywallRemoteConfig"
    private var purchaseDetails: PurchaseDetails? = null

    override suspend fun getAdaptyProfile() {
        super.getAdaptyProfile()
    }

    override fun checkIfPremium(adaptyProfile: AdaptyProfile?, isPremium: Boolean) {
        // Takes the expiry of the first subscription the map yields, or null when there is no
        // profile or no subscription.
        val expiryDate = adaptyProfile?.subscriptions?.values?.firstOrNull()?.expiresAt
        val user = FirebaseAuth.getInstance().currentUser
        // Overwritten on each premium check. The fallback literal replaces the uid when no
        // Firebase user is signed in.
        emailData = EmailDetails(user?.uid ?: "con not fetch user id", expiryDate)
        purchaseDetails?.let {
            // While isPremium is false, the recorded purchase stays pending for a later true
            // check.
            if (isPremium) {
                analyticsRepository.onPurchased(it.productId, it.paywallId)
                // Cleared after reporting, so one purchase produces one onPurchased event.
                purchaseDetails = null
            }
        }
        this.isPremium.value = isPremium
    }

    override suspend fun makePurchase(
        product: AdaptyPaywallProduct,
        updateParameters: AdaptySubscriptionUpdateParameters?,
        onPurchaseMade: ((Boolean) -> Unit)?
    ) {
        super.makePurchase(product, updateParameters, onPurchaseMade)
        // Recorded after the base call finishes, replacing any purchase still pending.
        purchaseDetails = PurchaseDetails(
            product.vendorProductId,
            product.paywallName,
            product.subscriptionDetails?.subscriptionPeriod
        )
    }

    override suspend fun restorePurchase(onRestoreMade: ((Boolean, String?) -> Unit)?) {
        super.restorePurchase(onRestoreMade)
    }

    override fun onPaywallReceived(paywall: AdaptyPaywall) {
        super.onPaywallReceived(paywall)
        // Null paywall content becomes an empty list, which clears earlier paths.
        paths.value = paywall.contentValue ?: listOf()
    }

    override fun onError(error: Exception) {
        // The exception itself is dropped; only the disruption event is sent.
        analyticsRepository.onPurchaseDisrupted()
    }
}
