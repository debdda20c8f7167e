// Stand-in for the Lokalise SDK (com.lokalise.sdk), which no registry here serves: no over-the-air translations;
// the context is used as it is and LokaliseResources answers from the app's own string resources.
package com.lokalise.sdk

import android.content.Context

object Lokalise {
    fun init(appContext: Context, sdkToken: String, projectId: String) {}

    fun setPreRelease(preRelease: Boolean) {}

    fun updateTranslations() {}
}

object LokaliseContextWrapper {
    fun wrap(newBase: Context): Context = newBase
}

class LokaliseResources(private val context: Context) {
    /** The app's string resource named [key], or null if there is none. */
    fun getString(key: String): String? {
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id == 0) null else context.getString(id)
    }
}
