/*
 * Routes release log calls to Firebase Crashlytics. Info, warning and error messages become
 * breadcrumb log lines. Errors also become non-fatal reports, unless the throwable is a listed
 * network failure or an expected purchase outcome. All other priorities are dropped. The companion
 * holds the ignore lists.
 */
package ai.song.cover.duet.utils

import android.util.Log
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import timber.log.Timber

class ReleaseTree : Timber.Tree() {
    private val firebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (priority) {
            // Each breadcrumb gets a priority letter and the tag, empty when null: tag Net and
            // message timeout give "w/ Net : timeout".
            Log.INFO -> firebaseCrashlytics.log("i/ ${tag ?: ""} : $message")
            Log.WARN -> firebaseCrashlytics.log("w/ ${tag ?: ""} : $message")
            Log.ERROR -> {
                firebaseCrashlytics.log("e/ ${tag ?: ""} : $message")
                // An error logged without a throwable is still reported, with the message wrapped
                // in UnknownError.
                if (t == null) firebaseCrashlytics.recordException(UnknownError(message))
                else if (isIgnoredError(t).not()) {
                    firebaseCrashlytics.recordException(t)
                }
            }
            else -> {
            }
        }
    }

    /**
     * An AdaptyError is ignored if its code is listed or if its wrapped original error is a listed
     * network exception.
     */
    private fun isIgnoredError(t: Throwable) = when (t) {
        is AdaptyError -> IGNORED_ADAPTY_ERROR_CODES.contains(t.adaptyErrorCode)
                || isIgnored(t.originalError)
        else -> isIgnored(t)
    }

    companion object {
        /**
         * Matches by exact class, so subclasses of the listed exceptions are still reported, and a
         * null throwable never matches.
         */
        private fun isIgnored(e: Throwable?) = IGNORED_ERRORS.contains(e?.javaClass)

        private val IGNORED_ERRORS = arrayListOf<Class<*>?>(
            FirebaseNetworkException::class.java,
            UnknownHostException::class.java,
            SocketException::class.java,
            SocketTimeoutException::class.java,
            ConnectException::class.java
        )

        private val IGNORED_ADAPTY_ERROR_CODES = arrayListOf(
            AdaptyErrorCode.BILLING_NETWORK_ERROR,
            AdaptyErrorCode.USER_CANCELED,
            AdaptyErrorCode.NO_PURCHASES_TO_RESTORE
        )
    }
}
