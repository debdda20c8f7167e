/*
 * Sealed base for analytics events that forwards an optional attribute map, empty by default, to
 * AnalyticEvents.
 */
package com.prilario.kit.analytics

import androidx.annotation.Keep

@Keep
sealed class AnalyticEvent(attributes: Map<String, Any> = emptyMap()) : AnalyticEvents(attributes)
