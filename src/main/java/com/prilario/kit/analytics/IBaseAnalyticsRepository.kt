/*
 * Defines the analytics operations: event logging, user properties, conversion attribution, and
 * applying the current user id.
 */
package com.prilario.kit.analytics

import org.json.JSONException

interface IBaseAnalyticsRepository {
    fun logEvent(event: AnalyticEvents)
    @Throws(JSONException::class)
    fun setUserProperty(property: String, value: String)
    fun onConversionData(conversionDataMap: Map<String, Any>)
    suspend fun setUserId()
}
