/*
 * Adds auth and app headers to each outgoing request and retries when the host can't be resolved.
 * Each try rebuilds the request with a Firebase ID token, a purchase profile ID, the app version
 * and the platform. Both IDs are cached in fields after their first non-empty fetch; an empty
 * value makes the next request fetch again. After three failed lookups it returns a synthetic 503
 * response instead of throwing.
 */
package com.prilario.kit.api

import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Base interceptor that adds authentication and app headers to requests. */
abstract class BaseAuthHeadersInterceptor(
    private val firebaseAuth: FirebaseAuth,
    val appVersion: String
) : Interceptor {

    /**
     * Set by the first non-empty fetch; later requests send Firebase's current token and fall back
     * to this one. An empty value means fetch again.
     */
    private var firebaseToken: String = ""
    /**
     * Holds the profile ID from the first successful getProfile call; it stays empty after an
     * error, so the next request asks again.
     */
    private var adaptyId: String = ""
    private val maxRetries = 3
    private val retryDelayMillis = 1000L

    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        var response: Response? = null

        // Only UnknownHostException is retried; any other exception from proceed or the header
        // lookups propagates to the caller.
        while (response == null && attempt < maxRetries) {
            try {
                // runBlocking lets the suspend lookups run inside the synchronous intercept call,
                // blocking the calling thread until both headers are ready.
                runBlocking {
                    response = chain.proceed(
                        chain.request()
                            .newBuilder()
                            .header(
                                "Authorization",
                                getAuthToken()
                            )
                            .header(
                                "X-Purchase-Profile-Id",
                                getAdaptyProfileId()
                            )
                            .header("X-App-Version", appVersion)
                            .header("X-App-Platform", "Android")
                            .build()
                    )
                }
            } catch (e: UnknownHostException) {
                // With maxRetries 3, the third failure sets attempt to 3, logs once and ends the
                // loop; it still sleeps after that failure, so about three seconds pass before the
                // 503.
                attempt++
                if (attempt == maxRetries) {
                    Timber.e(e)
                }
                Thread.sleep(retryDelayMillis)
            }
        }

        // Callers see an HTTP 503 with an empty body rather than an exception once the tries run
        // out.
        return response ?: Response
            .Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(503)
            .message("out of tries exception")
            .body("".toResponseBody())
            .header("error", "out of tries exception")
            .build()
    }

    private suspend fun getAdaptyProfileId(): String {
        return if (adaptyId.isNotEmpty()) {
            adaptyId
        } else {
            suspendCoroutine { continuation ->
                Adapty.getProfile(object : ResultCallback<AdaptyProfile> {
                    override fun onResult(result: AdaptyResult<AdaptyProfile>) {
                        when (result) {
                            is AdaptyResult.Success -> {
                                adaptyId = result.value.profileId
                                continuation.resume(result.value.profileId)
                            }
                            is AdaptyResult.Error -> {
                                // On error the header is sent as an empty string and nothing is
                                // cached.
                                continuation.resume("")
                            }
                        }
                    }
                })
            }
        }
    }

    private suspend fun getAuthToken(): String {
        return if (firebaseToken.isNotEmpty()) {
            // Firebase hands back its cached token and refreshes it once it has expired.
            runCatching { firebaseAuth.currentUser?.getIdToken(false)?.await()?.token }.getOrNull() ?: firebaseToken
        } else {
            // Any failure in sign-in or the token fetch yields an empty header and leaves
            // firebaseToken empty.
            try {
                if (firebaseAuth.currentUser == null) {
                    firebaseAuth.signInAnonymously().await()
                }
                // Forces a token refresh for the first token; later ones come from Firebase's cache
                // above.
                firebaseToken = firebaseAuth.currentUser
                    ?.getIdToken(true)
                    ?.await()
                    ?.token
                    .orEmpty()
                // If there is still no current user, orEmpty leaves the cache empty, so the next
                // request fetches again.
                firebaseToken
            } catch (_: Exception) {
                ""
            }
        }
    }
}
