/*
 * Records a purchase as product and paywall ids plus an Adapty subscription period that may be
 * null.
 */
package ai.song.cover.duet.data.source.model.purchase_details

import com.adapty.models.AdaptyProductSubscriptionPeriod

data class PurchaseDetails(
        val productId: String,
        val paywallId: String,
        val adaptyProductSubscriptionPeriod: AdaptyProductSubscriptionPeriod?
)
