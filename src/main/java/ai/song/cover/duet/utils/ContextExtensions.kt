/*
 * Adds Context helpers that open a web address in another app, with a toast on any failure, and
 * hide the soft keyboard.
 */
package ai.song.cover.duet.utils

import ai.song.cover.duet.R
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.Toast
import timber.log.Timber

inline fun Context.openUrl(url: String) {
    try {
        // A malformed address only shows a toast and never reaches startActivity.
        if (URLUtil.isValidUrl(url).not()) {
            Toast.makeText(this, getString(R.string.invalid_link_error), Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK lets this start an activity from a non-Activity context such as the
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    } catch (notFound: ActivityNotFoundException) {
        val message = getString(R.string.application_not_found_to_open_url, url)
        Timber.e(notFound, message)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

inline fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view only supplies its window token; flags 0 request no special hide behavior.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
