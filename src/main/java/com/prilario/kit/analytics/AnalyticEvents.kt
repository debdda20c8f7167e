/*
 * Converts an event's class name and attribute map into the shapes the analytics SDKs take. The
 * event name comes from the runtime subclass and is fixed when the object is built. Attributes are
 * converted to a Bundle for Firebase or a JSONObject for Amplitude and Mixpanel. Both conversions
 * return null for an empty map and keep only primitive and String values.
 */
package com.prilario.kit.analytics

import android.os.Bundle

import androidx.annotation.Keep

import com.prilario.kit.extensions.StringExtensions

import org.json.JSONObject

@Keep
open class AnalyticEvents(val attributes: Map<String, Any?>) {
    /**
     * The runtime subclass's simpleName goes through nameForAnalytics, so for example the
     * AppsFlyer object passes "AppsFlyer".
     */
    private val name = with(StringExtensions) { this@AnalyticEvents::class.simpleName.nameForAnalytics() }
    fun getName(): String = name

    fun bundleAttributes(): Bundle? {
        // An empty map gives null rather than an empty Bundle, and logEvent passes that null
        // straight to Firebase.
        if (attributes.isEmpty()) return null
        val bundle = Bundle()
        for (entry in attributes) {
            // Values of any other type, including null, are silently left out of the Bundle.
            when (entry.value) {
                is Int -> bundle.putInt(entry.key, entry.value as Int)
                is Long -> bundle.putLong(entry.key, entry.value as Long)
                is Float -> bundle.putFloat(entry.key, entry.value as Float)
                is Double -> bundle.putDouble(entry.key, entry.value as Double)
                is String -> bundle.putString(entry.key, entry.value as String)
                is Boolean -> bundle.putBoolean(entry.key, entry.value as Boolean)
            }
        }
        return bundle
    }

    fun jsonAttributes(): JSONObject? {
        // Null here tells logEvent to use the Amplitude and Mixpanel calls that take no
        // properties.
        if (attributes.isEmpty()) return null
        val json = JSONObject()
        for (entry in attributes) {
            // This keeps the same type filter as bundleAttributes, so both SDKs get the same
            // subset of attributes.
            when (entry.value) {
                is Int -> json.put(entry.key, entry.value as Int)
                is Long -> json.put(entry.key, entry.value as Long)
                is Float -> json.put(entry.key, entry.value as Float)
                is Double -> json.put(entry.key, entry.value as Double)
                is String -> json.put(entry.key, entry.value as String)
                is Boolean -> json.put(entry.key, entry.value as Boolean)
            }
        }
        return json
    }
}
