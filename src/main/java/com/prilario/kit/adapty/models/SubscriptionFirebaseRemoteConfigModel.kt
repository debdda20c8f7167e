/*
 * Pairs an on/off flag with a wall id, defaulting to disabled with an empty id.
 */
package com.prilario.kit.adapty.models

data class SubscriptionFirebaseRemoteConfigModel(
    val isEnabled: Boolean = false,
    val adaptyWallId: String = ""
)
