/*
 * Holds subscription settings read from Adapty remote config; every field has a default, so a
 * no-argument instance can be built.
 */
package com.prilario.kit.adapty.models

data class SubscriptionAdaptyRemoteConfigModel(
    val defaultProductId: String = "",
    val showContinueWithBasicAfter: Int = 0,
    val products: List<AdaptyRemoteConfigProduct> = emptyList(),
    val contentValue: List<ContentValue> = emptyList(),
    val pwTheme: String = ""
)
