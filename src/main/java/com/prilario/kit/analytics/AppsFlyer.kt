/*
 * Event with no attributes whose name comes from its own class name.
 */
package com.prilario.kit.analytics

data object AppsFlyer : AnalyticEvent()
