/*
 * Subscription repository for one paywall that adds premium status, paywall content and purchase
 * analytics on top of BaseSubscriptionRepository. makePurchase stores a PurchaseDetails record
 * once the base purchase call returns. A later checkIfPremium call that reports premium sends
 * onPurchased with that record's ids and clears it, so each stored record is reported at most
 * once. checkIfPremium also rebuilds emailData and then publishes the flag to the isPremium flow.
 * onPaywallReceived publishes the paywall's content values to paths, and any error is reported as
 * a disrupted purchase.
 */
package ai.song.cover.duet.data.repository

import ai.song.cover.duet.data.source.model.email_data.EmailDetails
import ai.song.cover.duet.data.source.model.purchase_details.PurchaseDetails
import ai.song.cover.duet.domain.repository.AnalyticsRepository
import ai.song.cover.duet.domain.repository.OutputSubscriptionRepository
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
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class OutputSubscriptionRepositoryImpl @Inject constructor(
    firebaseRemoteConfig: FirebaseRemoteConfig,
    val analyticsRepository: AnalyticsRepository,
    activityProvider: IActivityProvider,
    firestore: FirebaseFirestore,
    messaging: FirebaseMessaging
) : BaseSubscriptionRepository(activityProvider, firebaseRemoteConfig, messaging, firestore),
    OutputSubscriptionRepository {
    /**
     * Null until the first checkIfPremium call, then replaced on every call.
     */
    override var emailData: EmailDetails? = null

    /**
     * Holds at most one pending purchase: a second makePurchase before a premium check overwrites
     * the first record.
     */
    private var purchaseDetails: PurchaseDetails? = null
    /**
     * Starts false until checkIfPremium runs; isPremium() hands out this same flow instance.
     */
    private val isPremium: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override fun isPremium(): MutableStateFlow<Boolean> {
        return isPremium
    }

    override val paths: MutableStateFlow<List<ContentValue>> = MutableStateFlow(emptyList())
    override val remoteConfigKey: String
        get() = "andOutputPaywallRemoteConfig"

    override suspend fun getAdaptyProfile() {
        return super.getAdaptyProfile()
    }

    override fun checkIfPremium(adaptyProfile: AdaptyProfile?, isPremium: Boolean) {
        // Uses whichever subscription the map yields first; this is null with no profile, no
        // subscriptions or no expiry.
        val expirationDate =
            adaptyProfile?.subscriptions?.values?.firstOrNull()?.expiresAt
        val uid = FirebaseAuth.getInstance().currentUser?.uid
        emailData = EmailDetails(
            uid ?: "con not fetch user id",
            expirationDate
        )

        // If the flag is false, the record stays pending for a later call.
        purchaseDetails?.let {
            if (isPremium) {
                analyticsRepository.onPurchased(it.productId, it.paywallId)
                purchaseDetails = null
            }
        }

        // Set last, so collectors see the new flag only after emailData and analytics are updated.
        this.isPremium.value = isPremium
    }

    override suspend fun makePurchase(
        product: AdaptyPaywallProduct,
        updateParameters: AdaptySubscriptionUpdateParameters?,
        onPurchaseMade: ((Boolean) -> Unit)?
    ) {
        super.makePurchase(product, updateParameters, onPurchaseMade)
        // Written after super.makePurchase returns, so only checkIfPremium calls made after that
        // point can report it.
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
        // A paywall with null content yields an empty list rather than keeping the previous paths.
        paths.value = paywall.contentValue ?: emptyList()
    }

    override fun onError(error: Exception) {
        // The exception itself is not inspected; every error produces the same analytics event.
        analyticsRepository.onPurchaseDisrupted()
    }
}
