/*
 * Base Firebase repository that reads typed Remote Config values, fetches and activates config
 * with optional defaults, and stores the user's FCM token in the fcm_tokens Firestore collection,
 * keyed by user id. getUserId comes from AuthRepositoryImpl.
 */
package com.prilario.kit.remote_config

import com.google.firebase.Firebase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.firestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.prilario.kit.auth.AuthRepositoryImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import timber.log.Timber

abstract class BaseRemoteConfigRepository(
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val firebaseMessaging: FirebaseMessaging,
    private val firebaseFirestore: FirebaseFirestore
) : AuthRepositoryImpl(), IBaseRemoteConfigRepository  {

    private val db = Firebase.firestore
    
    /**
     * Parses the raw config string into T with lenient Gson, reified so TypeToken keeps the
     * generic type; returns null on malformed JSON.
     */
    inline fun <reified T> getData(key: String): T? {
        val data = firebaseRemoteConfig.getString(key)
        return try {
            val gson = GsonBuilder().setLenient().create()
            gson.fromJson<T>(data, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * A failure while setting defaults is logged and does not stop the fetch; the result is
     * fetchAndActivate's Boolean, or false if that call throws.
     */
    override suspend fun fetchData(resourceId: Int?): Boolean {
        return try {
            resourceId?.let {
                try {
                    firebaseRemoteConfig.setDefaultsAsync(it).await()
                } catch (e: Exception) {
                    Timber.e("$e error setting default configs ")
                }
            }
            firebaseRemoteConfig.fetchAndActivate().await()
        } catch (e: Exception) {
            Timber.e("$e error fetching and activating remote config data")
            false
        }
    }

    override suspend fun writeFcmTokenToFirebase() {
        val uid = getUserId()
        if (uid.isNullOrEmpty()) return
        // Up to three tries, waiting 1 s and then 2 s; only an exception while registering the
        // listener causes a retry, because the token lookup and the Firestore write finish later
        // inside the listener.
        repeat(3){ attempt ->
            try {
                firebaseMessaging.token.addOnCompleteListener { task ->
                    if (task.isSuccessful){
                        firebaseFirestore.collection("fcm_tokens")
                            .document(uid)
                            .set(mapOf("token" to task.result))
                    }
                }
                return
            } catch (e: Exception) {
                if (attempt == 2) Timber.e("$e Failed to write FCM token after retries")
                else delay(1000L * (attempt + 1))
            }
        }
    }
}
