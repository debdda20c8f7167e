/*
 * Turns a thrown error into a short message for the user, logs it with Timber and publishes it
 * through ErrorNotifier. As a CoroutineExceptionHandler it receives uncaught failures of
 * coroutines whose context includes it, and handleException(Throwable) can also be called
 * directly. HTTP errors use the server's message when the error body parses. Network failures use
 * the no-connection text, and any other error keeps the generic text.
 */
package ai.song.cover.duet.utils.error

import ai.song.cover.duet.R
import ai.song.cover.duet.data.source.network.responses.ErrorResponse

import android.content.res.Resources

import com.google.gson.Gson

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

class ErrorHandler(
    private val coroutineScope: CoroutineScope,
    private val resources: Resources,
    private val errorNotifier: ErrorNotifier,
    private val gson: Gson,
) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        handleException(exception)
    }

    fun handleException(exception: Throwable) {
        var description =
            resources.getString(R.string.something_went_wrong)

        val errorNotification = when (exception) {
            is HttpException -> {
                val response = exception.response()
                if (response != null && !response.isSuccessful) {
                    description = getErrorMessage(response) ?: description
                }
                ErrorNotification(description)
            }
            is UnknownHostException, is SocketTimeoutException, is SocketException, is SSLException -> {
                description = resources.getString(R.string.no_internet_connection)
                ErrorNotification(description)
            }
            else -> {
                ErrorNotification(description)
            }
        }

        Timber.e(exception, errorNotification.description)

        // notify suspends, so it is launched on the given scope; this lets the handler be called
        // from code that does not suspend.
        coroutineScope.launch {
            errorNotifier.notify(errorNotification)
        }
    }

    private fun getErrorMessage(response: Response<*>): String? {
        // The error body is read once here. Gson returns null for a null body, so the caller keeps
        // the generic text.
        val errorBody = response.errorBody()?.string()
        return try {
            gson.fromJson(errorBody, ErrorResponse::class.java)?.message
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse errorBody=$errorBody")
            null
        }
    }
}
