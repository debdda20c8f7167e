/*
 * Wraps the shared subscription base class for the generic paywall. It publishes premium state,
 * keeps the user id with the subscription expiry, reports completed purchases to analytics and
 * tracks whether a paywall was fetched. makePurchase records the bought product only after the
 * base purchase call returns. A later checkIfPremium with a true flag then reports that purchase
 * once and clears it. Paywall arrival and errors update the paths content list and set isFetched
 * to true or false.
 */
package ai.song.cover.duet.data.repository

import ai.song.cover.duet.data.source.model.email_data.EmailDetails
import ai.song.cover.duet.data.source.model.purchase_details.PurchaseDetails
import ai.song.cover.duet.domain.repository.AnalyticsRepository
import ai.song.cover.duet.domain.repository.GenericSubscriptionRepository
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
import timber.log.Timber
import javax.inject.Inject

class GenericSubscriptionRepositoryImpl @Inject constructor(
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
), GenericSubscriptionRepository {

    private val isPremium = MutableStateFlow(false)
    /**
     * Returns the same flow instance that checkIfPremium writes, so collectors see every update.
     */
    override fun isPremium() = isPremium
    override var emailData: EmailDetails? = null
    /**
     * Null until the first paywall or error arrives: null means neither has happened yet, true
     * means a paywall was received, and false means the latest outcome was an error.
     */
    override var isFetched: Boolean? = null
    override val paths = MutableStateFlow<List<ContentValue>>(listOf())
    /**
     * Each repository returns a different constant here, which is what separates this paywall's
     * configuration from the others.
     */
    override val remoteConfigKey: String get() = "androidGenericPaywallRemoteConfig"
    private var purchaseDetails: PurchaseDetails? = null

    override suspend fun getAdaptyProfile() {
        super.getAdaptyProfile()
    }

    override fun checkIfPremium(adaptyProfile: AdaptyProfile?, isPremium: Boolean) {
        // Expiry comes from whichever subscription the profile's map yields first. It is null when
        // the profile is null or has no subscriptions.
        val expiryDate = adaptyProfile?.subscriptions?.values?.firstOrNull()?.expiresAt
        val user = FirebaseAuth.getInstance().currentUser
        // Rebuilt on every call. When no Firebase user is signed in, the literal fallback text
        // fills the id field.
        emailData = EmailDetails(user?.uid ?: "con not fetch user id", expiryDate)
        purchaseDetails?.let {
            // A non-premium result leaves the pending purchase in place, so it is still reported
            // if a later call arrives with isPremium true.
            if (isPremium) {
                analyticsRepository.onPurchased(it.productId, it.paywallId)
                // Clearing it makes the purchase event fire at most once per makePurchase.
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
        // Set only after the base purchase returns, and it replaces any earlier pending purchase.
        // The period is null for products without subscription details.
        purchaseDetails = PurchaseDetails(
            product.vendorProductId,
            product.paywallName,
            product.subscriptionDetails?.subscriptionPeriod
        )
    }

    override suspend fun restorePurchase(onRestoreMade: ((Boolean, String?) -> Unit)?) {
        super.restorePurchase(onRestoreMade)
    }

    override fun onError(error: Exception) {
        Timber.e(error)
        analyticsRepository.onPurchaseDisrupted()
        // Marks the fetch as failed even if an earlier paywall had set it to true.
        isFetched = false
    }

    override fun onPaywallReceived(paywall: AdaptyPaywall) {
        super.onPaywallReceived(paywall)
        // A null content list replaces the previous paths value with an empty list rather than
        // keeping old entries.
        paths.value = paywall.contentValue ?: listOf()
        isFetched = true
    }
}
