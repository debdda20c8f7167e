/*
 * Adds auth and client headers to every OkHttp request, fetching a Firebase ID token and an Adapty
 * profile on the calling thread. Both are cached in fields after the first success, so later
 * requests skip the lookups. Failures fall back to an empty token or a null profile instead of
 * failing the request.
 */
package ai.song.cover.duet.data.source.network.interceptors

import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.google.firebase.auth.FirebaseAuth

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

/**
 * Authorization interceptor that adds the following header parameters to each request:
 *
 * - `Authorization: <Firebase auth token>`
 * - `X-Purchase-Profile-Id: <Adapty profile id>`
 * - `X-App-Version: <Application version>`
 * - `X-App-Platform: <OS>`
 */
class AuthHeadersInterceptor(
    private val firebaseAuth: FirebaseAuth,
    private val appVersion: String = "2.5",
) : Interceptor {

    private var adaptyProfile: AdaptyProfile? = null
    /**
     * Empty means the token has not been fetched yet or the last fetch failed; once set, it is
     * reused without refresh.
     */
    private var firebaseToken: String = ""

    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking bridges the synchronous intercept to the suspending lookups, blocking this
        // thread until both finish.
        val authToken = runBlocking { getAuthToken() }
        val profile = runBlocking { getAdaptyProfile() }

        val request = chain.request()
        val requestBuilder = request.newBuilder()

        if (authToken.isNotEmpty()) {
            requestBuilder.header("Authorization", authToken)
        }

        // A null profile makes profileId.toString() send the text "null" as the header value.
        return chain.proceed(
            requestBuilder
                .header("X-Purchase-Profile-Id", profile?.profileId.toString())
                .header("X-App-Version", appVersion)
                .header("X-App-Platform", "Android")
                .build(),
        )
    }

    private suspend fun getAdaptyProfile(): AdaptyProfile? {
        if (adaptyProfile != null) {
            return adaptyProfile
        } else {
            // Adapty's callback is turned into a suspension, and each branch resumes it exactly
            // once.
            return suspendCoroutine { continuation ->
                Adapty.getProfile(object : ResultCallback<AdaptyProfile> {
                    override fun onResult(result: AdaptyResult<AdaptyProfile>) {
                        if (result is AdaptyResult.Success) {
                            adaptyProfile = result.value
                            continuation.resume(result.value)
                        } else {
                            continuation.resume(null)
                        }
                    }
                })
            }
        }
    }

    private suspend fun getAuthToken(): String {
        if (firebaseToken.isNotEmpty()) return firebaseToken
        return try {
            if (firebaseAuth.currentUser == null) {
                firebaseAuth.signInAnonymously().await()
            }
            // getIdToken(true) forces a server refresh; a null user or a null token becomes an
            // empty string.
            firebaseAuth.currentUser?.getIdToken(true)?.await()?.token.orEmpty()
                .also { firebaseToken = it }
        } catch (e: Exception) {
            // The exception is logged and turned into an empty token, so intercept leaves the
            // Authorization header off.
            Timber.e(e)
            ""
        }
    }
}
