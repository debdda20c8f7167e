/*
 * Contract for a subscription repository: it loads the Adapty profile and products, purchases or
 * restores with optional result callbacks, and reports whether the feature is enabled.
 */
package com.prilario.kit.adapty

import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.prilario.kit.adapty.models.AdaptyPaywall
import kotlinx.coroutines.flow.MutableStateFlow

interface IBaseSubscriptionRepository {
    suspend fun getAdaptyProfile()
    suspend fun getProducts()
    suspend fun makePurchase(product: AdaptyPaywallProduct, updateParameters: AdaptySubscriptionUpdateParameters? = null, onPurchaseMade: ((Boolean) -> Unit)? = null)
    suspend fun restorePurchase(onRestoreMade: ((Boolean, String?) -> Unit)? = null)
    /**
     * Returns a mutable flow, so callers can both observe the paywall and replace it; null means
     * none is set.
     */
    fun getPaywall(): MutableStateFlow<AdaptyPaywall?>
    fun isEnabled(): Boolean
}
