/*
 * Reads a subscription settings JSON from Firebase Remote Config under a key each subclass
 * supplies, and parses it with a lenient Gson into a cached model. The parse runs from the init
 * block, and once a model is cached, later calls skip it. isEnabled and getPaywallId read only
 * that cache and fall back to false and an empty string while it is null.
 */
package com.prilario.kit.adapty

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.prilario.kit.adapty.models.SubscriptionFirebaseRemoteConfigModel
import com.prilario.kit.remote_config.BaseRemoteConfigRepository

abstract class AnySubscriptionRemoteConfig(
    firebaseRemoteConfig: FirebaseRemoteConfig, firebaseFirestore: FirebaseFirestore, firebaseMessaging: FirebaseMessaging
) : BaseRemoteConfigRepository(
    firebaseRemoteConfig = firebaseRemoteConfig, firebaseFirestore = firebaseFirestore, firebaseMessaging = firebaseMessaging
) {

    abstract val remoteConfigKey: String

    /**
     * Stays null if parsing throws or yields nothing, so the next getRemoteConfigData call reads
     * and parses the key again.
     */
    private var data: SubscriptionFirebaseRemoteConfigModel? = null

    open fun isEnabled(): Boolean {
        return data?.isEnabled ?: false
    }

    fun getPaywallId(): String {
        return data?.adaptyWallId ?: ""
    }

    fun getRemoteConfigData() {
        if (data == null) {
            val json = firebaseRemoteConfig.getString(remoteConfigKey)
            // Any parse exception is swallowed, so malformed JSON behaves the same as an absent
            // config.
            data = try {
                val type = object : TypeToken<SubscriptionFirebaseRemoteConfigModel>() {}.type
                GsonBuilder().setLenient().create().fromJson<SubscriptionFirebaseRemoteConfigModel>(json, type)
            } catch (exception: Exception) {
                null
            }
        }

    }

    /**
     * Runs in the base-class init, before subclass fields are initialized, so remoteConfigKey must
     * not depend on subclass state.
     */
    init {
        getRemoteConfigData()
    }
}
