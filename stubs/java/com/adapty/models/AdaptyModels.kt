// Stand-in for Adapty's models (com.adapty.models): config, profile, paywall, product and parameter types, with the
// members the app reads. The Adapty SDK is not served by any registry here; com.adapty.Adapty builds these from
// ${stubs.dir}/data/adapty.json.
package com.adapty.models

import com.android.billingclient.api.ProductDetails
import java.math.BigDecimal

class AdaptyConfig private constructor(
    val apiKey: String,
    val observerMode: Boolean,
    val customerUserId: String?,
    val ipAddressCollectionDisabled: Boolean,
) {
    class Builder(private val apiKey: String) {
        private var observerMode = false
        private var customerUserId: String? = null
        private var ipAddressCollectionDisabled = false

        fun withObserverMode(observerMode: Boolean) = apply { this.observerMode = observerMode }
        fun withCustomerUserId(customerUserId: String?) = apply { this.customerUserId = customerUserId }
        fun withIpAddressCollectionDisabled(disabled: Boolean) = apply { ipAddressCollectionDisabled = disabled }
        fun build() = AdaptyConfig(apiKey, observerMode, customerUserId, ipAddressCollectionDisabled)
    }
}

class AdaptyProfile(
    val profileId: String,
    val accessLevels: Map<String, AccessLevel>,
    val subscriptions: Map<String, SubscriptionInfo>,
) {
    /**
     * Adapty's own access level also carries its product id, store and dates; this stub's has just
     * the id and the active flag.
     */
    class AccessLevel(val id: String, val isActive: Boolean)
    class SubscriptionInfo(val vendorProductId: String, val expiresAt: String?)
}

class AdaptyProfileParameters private constructor(val values: Map<String, String?>) {
    /**
     * Only four id setters here; Adapty's builder also sets profile fields such as email and name.
     */
    class Builder {
        private val values = mutableMapOf<String, String?>()

        fun withFacebookAnonymousId(id: String?) = apply { values["facebook_anonymous_id"] = id }
        fun withFirebaseAppInstanceId(id: String?) = apply { values["firebase_app_instance_id"] = id }
        fun withAmplitudeDeviceId(id: String?) = apply { values["amplitude_device_id"] = id }
        fun withMixpanelUserId(id: String?) = apply { values["mixpanel_user_id"] = id }
        fun build() = AdaptyProfileParameters(values.toMap())
    }
}

enum class AdaptyAttributionSource { ADJUST, APPSFLYER, BRANCH, CUSTOM }

class AdaptySubscriptionUpdateParameters(val oldSubVendorProductId: String)

class AdaptyPurchasedInfo(val profile: AdaptyProfile)

class AdaptyPaywall(
    val placementId: String,
    val name: String,
    val remoteConfigString: String?,
    val vendorProductIds: List<String>,
)

class AdaptyPaywallProduct(
    val vendorProductId: String,
    val paywallName: String,
    val price: Price,
    val subscriptionDetails: AdaptyProductSubscriptionDetails?,
    val productDetails: ProductDetails,
) {
    class Price(val amount: BigDecimal, val localizedString: String, val currencyCode: String)
}

class AdaptyProductSubscriptionDetails(
    val subscriptionPeriod: AdaptyProductSubscriptionPeriod,
    val localizedSubscriptionPeriod: String,
)

class AdaptyProductSubscriptionPeriod(val unit: AdaptyPeriodUnit, val numberOfUnits: Int)

enum class AdaptyPeriodUnit { UNKNOWN, DAY, WEEK, MONTH, YEAR }
