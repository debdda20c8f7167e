// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): defaults come from the app's defaults XML
// (setDefaultsAsync), fetched values from ${stubs.dir}/data/remote_config.json, a flat JSON object key -> string
// value, as the server would send them. getString gives the fetched value, else the default, else "".
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.File

class FirebaseRemoteConfig private constructor() {
    @Volatile private var defaults: Map<String, String> = emptyMap()
    @Volatile private var active: Map<String, String> = emptyMap()
    val info = FirebaseRemoteConfigInfo()

    /** Reads <defaultsMap><entry><key/><value/></entry>...</defaultsMap> from res/xml through the app's context. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val context = FirebaseApp.appOrNull()?.applicationContext
            ?: return Tasks.forException(IllegalStateException("FirebaseApp is not initialized"))
        return try {
            val parser = context.resources.getXml(resourceId)
            val map = HashMap<String, String>()
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "key") key = parser.nextText()
                else if (parser.eventType == XmlPullParser.START_TAG && parser.name == "value") value = parser.nextText()
                else if (parser.eventType == XmlPullParser.END_TAG && parser.name == "entry") {
                    key?.let { map[it] = value ?: "" }
                    key = null
                    value = null
                }
            }
            parser.close()
            defaults = map
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    /** True when the values file was read and activated (last fetch SUCCESS), false otherwise (FAILURE). */
    fun fetchAndActivate(): Task<Boolean> {
        // Each successful read answers true; real Remote Config answers false when the fetched
        // values were already active, and it also throttles fetches.
        val file = System.getProperty("stubs.dir")?.let { File(it, "data/remote_config.json") }
        return try {
            val json = JSONObject(file!!.readText())
            active = json.keys().asSequence().associateWith { json.get(it).toString() }
            info.lastFetchStatus = LAST_FETCH_STATUS_SUCCESS
            Tasks.forResult(true)
        } catch (e: Exception) {
            info.lastFetchStatus = LAST_FETCH_STATUS_FAILURE
            Tasks.forResult(false)
        }
    }

    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    companion object {
        const val LAST_FETCH_STATUS_SUCCESS = -1
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0
        const val LAST_FETCH_STATUS_FAILURE = 1

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigInfo internal constructor() {
    @Volatile
    var lastFetchStatus: Int = FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET
        internal set
}
