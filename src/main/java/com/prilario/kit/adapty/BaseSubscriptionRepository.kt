/*
 * Wraps the Adapty SDK to track premium status, run purchases and restores, and build the paywall
 * shown to users. Each SDK result that bears on premium status goes through the private
 * checkIfPremium(profile, error). That method looks up the access level named by getAccessLevelId
 * and passes a plain boolean to the abstract checkIfPremium; on failure, onError is called first.
 * The suspend methods wrap callback APIs with suspendCoroutine and resume only after the callback
 * has finished its work. getProducts chains a paywall fetch, parsing of the paywall's JSON remote
 * config and a product fetch, then publishes the merged AdaptyPaywall through the paywall state
 * flow.
 */
package com.prilario.kit.adapty

import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prilario.kit.Common
import com.prilario.kit.IActivityProvider
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.adapty.models.SubscriptionAdaptyRemoteConfigModel
import com.prilario.kit.model.LocalizableString
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class BaseSubscriptionRepository(
    private val activityProvider: IActivityProvider,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    firebaseMessaging: FirebaseMessaging,
    firebaseFirestore: FirebaseFirestore,

) : IBaseSubscriptionRepository, AnySubscriptionRemoteConfig(
    firebaseRemoteConfig = firebaseRemoteConfig,
    firebaseMessaging = firebaseMessaging,
    firebaseFirestore = firebaseFirestore,
) {
    /**
     * Holds the latest merged paywall and stays null until onPaywallReceived runs. getPaywall
     * hands out the mutable flow itself, not a read-only view.
     */
    private val paywall = MutableStateFlow<AdaptyPaywall?>(null)
    override fun getPaywall(): MutableStateFlow<AdaptyPaywall?> {
        return paywall
    }

    /**
     * Key into the profile's accessLevels map for every premium check and restore decision;
     * subclasses may override it to use another level.
     */
    open fun getAccessLevelId(): String {
        return "premium"
    }

    /**
     * Registered during construction, so every profile update pushed by the SDK runs the premium
     * check with no error.
     */
    init {
        Adapty.setOnProfileUpdatedListener { profile ->
            checkIfPremium(profile, null)
        }
    }

    override suspend fun makePurchase(
        product: AdaptyPaywallProduct,
        updateParameters: AdaptySubscriptionUpdateParameters?,
        onPurchaseMade: ((Boolean) -> Unit)?
    ) {
        // Suspends the caller until the purchase callback resumes it; the purchase is launched
        // only when the provider has an activity.
        suspendCoroutine<Unit> { continuation ->
            activityProvider.activity?.let {
                Adapty.makePurchase(
                    activity = it,
                    product = product,
                    subscriptionUpdateParams = updateParameters,
                    callback = ResultCallback { result ->
                        when (result) {
                            is AdaptyResult.Success -> {
                                // A null value or profile here leads the check to report not
                                // premium.
                                checkIfPremium(result.value?.profile, null)
                                onPurchaseMade?.invoke(true)
                            }

                            is AdaptyResult.Error -> {
                                // On failure the order is onError, then premium false, then the
                                // caller's callback with false.
                                onError(result.error)
                                checkIfPremium(null, result.error)
                                onPurchaseMade?.invoke(false)
                            }
                        }
                        // Resumes only after the premium check and onPurchaseMade have run, so
                        // code after makePurchase sees their effects.
                        continuation.resume(Unit)
                    }
                )
            }
        }
    }

    override suspend fun restorePurchase(onRestoreMade: ((Boolean, String?) -> Unit)?) {
        suspendCoroutine<Unit> { continuation ->
            Adapty.restorePurchases(
                callback = ResultCallback { result ->
                    when (result) {
                        is AdaptyResult.Success -> {
                            checkIfPremium(result.value, null)
                            // Looks up the same access level again to choose the restore outcome;
                            // for example, a profile whose premium level is inactive gives (false,
                            // "No active purchase to restore").
                            val premiumLevel = result.value.accessLevels[getAccessLevelId()]
                            if (premiumLevel?.isActive == true) {
                                onRestoreMade?.invoke(true, null)
                            } else {
                                onRestoreMade?.invoke(false, "No active purchase to restore")
                            }
                        }

                        is AdaptyResult.Error -> {
                            onError(result.error)
                            checkIfPremium(null, result.error)
                            // The error message passed on may be null.
                            onRestoreMade?.invoke(false, result.error.message)
                        }
                    }
                    continuation.resume(Unit)
                }
            )
        }
    }

    /**
     * Only refreshes the premium state through the check; nothing is returned to the caller.
     */
    override suspend fun getAdaptyProfile() {
        suspendCoroutine<Unit> { continuation ->
            Adapty.getProfile { result ->
                when (result) {
                    is AdaptyResult.Success -> {
                        checkIfPremium(result.value, null)
                    }

                    is AdaptyResult.Error -> {
                        onError(result.error)
                        checkIfPremium(null, result.error)
                    }
                }
                continuation.resume(Unit)
            }
        }
    }

    override suspend fun getProducts() {
        suspendCoroutine<Unit> { continuation ->
            getRemoteConfigData()
            // A failed paywall fetch resumes at once without calling onProductsReceived or
            // onPaywallReceived.
            getPaywall { adaptyPaywall, remoteConfigPaywall ->
                if (adaptyPaywall == null) {
                    continuation.resume(Unit)
                    return@getPaywall
                }

                // A failed product fetch delivers an empty list, so an empty paywall is still
                // published.
                getProducts(adaptyPaywall) { products ->

                    // Keep the remote config order, only for products the store returned
                    val mappedProducts = mutableListOf<AdaptyProduct>()
                    // For example, remote config [a, b, c] and store results [c, a] give [a, c]; a
                    // product id listed twice in the config yields two entries.
                    remoteConfigPaywall.products.forEach { product ->
                        products.firstOrNull { it.vendorProductId == product.productId }?.let {
                            // In beta the footer text is forced to "Subscribe"; a missing
                            // creditAmount becomes 0 and a missing title or promoText becomes
                            // empty.
                            mappedProducts.add(
                                AdaptyProduct(product = it,
                                    footerButtonText = if (Common.isBeta == true) LocalizableString("Subscribe") else product.footerButtonText,
                                    creditAmount = product.creditAmount ?: 0,
                                    title = product.title ?: "",
                                    promoText = product.promoText ?: "",
                                    discountRate = product.discountRate

                                )
                            )
                        }
                    }
                    // Gets the raw store list, without the filtering or ordering from the remote
                    // config.
                    onProductsReceived(products)
                    onPaywallReceived(
                        AdaptyPaywall(
                            defaultProductId = remoteConfigPaywall.defaultProductId,
                            showContinueWithBasicAfter = if (Common.isBeta == true) 0 else remoteConfigPaywall.showContinueWithBasicAfter,
                            products = mappedProducts,
                            parentPaywall = adaptyPaywall,
                            contentValue = remoteConfigPaywall.contentValue,
                            pwTheme = remoteConfigPaywall.pwTheme,
                        )
                    )
                    continuation.resume(Unit)
                }
            }
        }
    }

    /**
     * Always calls onComplete exactly once for each SDK result. An error gives a null paywall with
     * a default config model.
     */
    private fun getPaywall(onComplete: (com.adapty.models.AdaptyPaywall?, SubscriptionAdaptyRemoteConfigModel) -> Unit) {
        Adapty.getPaywall(getPaywallId()) { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    // Builds a new Moshi instance on each call; the LocalizableString adapter lets
                    // localized fields in the config parse.
                    val moshi = Moshi.Builder()
                        .add(LocalizableString.adapter)
                        .add(KotlinJsonAdapterFactory()).build()
                    // A missing remoteConfigString, a parse exception or a null parse result each
                    // fall back to a default SubscriptionAdaptyRemoteConfigModel.
                    onComplete(
                        result.value,
                        result.value.remoteConfigString?.let {
                            val default = SubscriptionAdaptyRemoteConfigModel()
                            runCatching { moshi.adapter(SubscriptionAdaptyRemoteConfigModel::class.java)
                                .fromJson(it) }.getOrNull() ?: default
                        } ?: SubscriptionAdaptyRemoteConfigModel()
                    )
                }

                is AdaptyResult.Error -> {
                    onError(result.error)
                    onComplete(null, SubscriptionAdaptyRemoteConfigModel())
                }

            }
        }
    }

    /**
     * On failure it reports through onError and still invokes the callback with an empty list.
     */
    fun getProducts(paywall: com.adapty.models.AdaptyPaywall, products: (List<AdaptyPaywallProduct>) -> Unit) {
        Adapty.getPaywallProducts(paywall) { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    products(result.value)
                }

                is AdaptyResult.Error -> {
                    onError(result.error)
                    products(listOf())
                }

            }
        }
    }

    /**
     * Any error forces false, whatever the profile says. Without an error, the result is true only
     * when the named access level exists and is active; a null profile or a missing level gives
     * false.
     */
    private fun checkIfPremium(adaptyProfile: AdaptyProfile?, error: AdaptyError?) {
        if (error == null) {
            val premiumLevel = adaptyProfile?.accessLevels?.get(getAccessLevelId())
            checkIfPremium(adaptyProfile, premiumLevel?.isActive == true)
        } else {
            checkIfPremium(adaptyProfile, false)
        }
    }

    /**
     * Receives the final premium decision; the profile may be null when the call failed.
     */
    abstract fun checkIfPremium(adaptyProfile: AdaptyProfile?, isPremium: Boolean)
    @Deprecated("Use onPaywallReceived instead")
    open fun onProductsReceived(products: List<AdaptyPaywallProduct>) { }
    /**
     * An override that skips super leaves the paywall flow unchanged.
     */
    open fun onPaywallReceived(paywall: AdaptyPaywall) {
        this.paywall.value = paywall
    }
    /**
     * Receives every SDK error before the premium check and the result callbacks run.
     */
    abstract fun onError(error: Exception)
}
