// Stand-in for the Adapty billing SDK (com.adapty.Adapty), which no registry here serves. Paywalls and products come
// from ${stubs.dir}/data/adapty.json; the profile has a local random id and no access level; purchases are not
// available (makePurchase answers an error) and restore finds nothing. Only a test's own call
// (setTestAccessLevel) can give the profile an access level. Results are delivered on the main thread.
package com.adapty

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.listeners.OnProfileUpdatedListener
import com.adapty.models.AdaptyAttributionSource
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductSubscriptionDetails
import com.adapty.models.AdaptyProductSubscriptionPeriod
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import com.android.billingclient.api.ProductDetails
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.math.BigDecimal
import java.util.UUID

object Adapty {
    private val profileId = UUID.randomUUID().toString()
    @Volatile private var accessLevels: Map<String, AdaptyProfile.AccessLevel> = emptyMap()
    @Volatile private var profileListener: OnProfileUpdatedListener? = null

    private val data: JSONObject? by lazy {
        System.getProperty("stubs.dir")?.let { File(it, "data/adapty.json") }?.takeIf { it.isFile }
            ?.let { JSONObject(it.readText()) }
    }

    private fun profile() = AdaptyProfile(profileId, accessLevels, emptyMap())

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    private fun <T> deliver(callback: ResultCallback<T>, result: AdaptyResult<T>) = post { callback.onResult(result) }

    private fun objects(array: JSONArray?) = (0 until (array?.length() ?: 0)).map { array!!.getJSONObject(it) }

    /**
     * Ignores the key and config, so nothing is set up here; the real SDK connects with them.
     */
    fun activate(context: Context, config: AdaptyConfig) {}

    fun setLogLevel(logLevel: AdaptyLogLevel) {}

    /**
     * Always succeeds and keeps this process's random profile id, where the real SDK switches to
     * the customer's profile.
     */
    fun identify(customerUserId: String, callback: ErrorCallback) = post { callback.onResult(null) }

    fun updateProfile(params: AdaptyProfileParameters, callback: ErrorCallback) = post { callback.onResult(null) }

    fun updateAttribution(attribution: Any, source: AdaptyAttributionSource, networkUserId: String? = null, callback: ErrorCallback) =
        post { callback.onResult(null) }

    fun getProfile(callback: ResultCallback<AdaptyProfile>) = deliver(callback, AdaptyResult.Success(profile()))

    fun setOnProfileUpdatedListener(listener: OnProfileUpdatedListener?) {
        profileListener = listener
    }

    fun getPaywall(placementId: String, callback: ResultCallback<AdaptyPaywall>) {
        val json = objects(data?.optJSONArray("paywalls")).firstOrNull { it.getString("placementId") == placementId }
        deliver(
            callback,
            if (json == null) AdaptyResult.Error(AdaptyError(message = "No paywall for placement $placementId", adaptyErrorCode = AdaptyErrorCode.WRONG_PARAMETER))
            else AdaptyResult.Success(
                AdaptyPaywall(
                    placementId = placementId,
                    name = json.getString("name"),
                    remoteConfigString = json.optJSONObject("remoteConfig")?.toString(),
                    vendorProductIds = json.getJSONArray("products").let { ids -> (0 until ids.length()).map { ids.getString(it) } },
                )
            )
        )
    }

    /** The paywall's products, in its order, for the ids the data file's "products" list has. */
    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        val products = objects(data?.optJSONArray("products")).associateBy { it.getString("vendorProductId") }
        deliver(callback, AdaptyResult.Success(paywall.vendorProductIds.mapNotNull { id ->
            products[id]?.let { json ->
                val price = json.getJSONObject("price")
                val period = json.optJSONObject("subscriptionPeriod")
                AdaptyPaywallProduct(
                    vendorProductId = id,
                    paywallName = paywall.name,
                    price = AdaptyPaywallProduct.Price(BigDecimal(price.getString("amount")), price.getString("localizedString"), price.getString("currencyCode")),
                    subscriptionDetails = period?.let {
                        AdaptyProductSubscriptionDetails(
                            AdaptyProductSubscriptionPeriod(AdaptyPeriodUnit.valueOf(it.getString("unit")), it.getInt("numberOfUnits")),
                            json.getString("localizedSubscriptionPeriod"),
                        )
                    },
                    productDetails = ProductDetails(
                        if (period == null) null
                        else listOf(ProductDetails.SubscriptionOfferDetails(if (json.isNull("offerId")) null else json.getString("offerId")))
                    ),
                )
            }
        }))
    }

    /** Purchases are not available here: always an error, never a paid profile. */
    fun makePurchase(
        activity: Activity,
        product: AdaptyPaywallProduct,
        subscriptionUpdateParams: AdaptySubscriptionUpdateParameters? = null,
        callback: ResultCallback<AdaptyPurchasedInfo?>,
    ) = deliver(callback, AdaptyResult.Error(AdaptyError(message = "Purchases are not available", adaptyErrorCode = AdaptyErrorCode.BILLING_UNAVAILABLE)))

    /** Nothing to restore: answers the current profile (no access level unless a test set one). */
    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) = deliver(callback, AdaptyResult.Success(profile()))

    /**
     * Records nothing; the real SDK reports the paywall view.
     */
    fun logShowPaywall(paywall: AdaptyPaywall) {}

    /**
     * For tests only: gives the profile the active access level [levelId] (null clears it) and notifies the profile
     * listener, as a completed or expired purchase would. The state is process-wide: clear it after the test.
     */
    fun setTestAccessLevel(levelId: String?) {
        accessLevels = levelId?.let { mapOf(it to AdaptyProfile.AccessLevel(it, true)) } ?: emptyMap()
        val profile = profile()
        profileListener?.let { post { it.onProfileReceived(profile) } }
    }
}
