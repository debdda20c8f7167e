// Stand-in for Google Play Billing's ProductDetails (com.android.billingclient.api), which Adapty's products expose
// and which no registry here serves: only the subscription offers' ids that the paywalls read.
package com.android.billingclient.api

/**
 * This constructor is public here; in Play Billing, apps get ProductDetails only from the billing
 * client.
 */
class ProductDetails(val subscriptionOfferDetails: List<SubscriptionOfferDetails>?) {
    class SubscriptionOfferDetails(val offerId: String?)
}
