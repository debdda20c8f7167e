/*
 * Tracks the Activity that most recently passed through the created, started, resumed or paused
 * callbacks, so an application can ask for it later.
 */
package com.prilario.kit

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

	/**
	 * The stopped, save-state and destroyed callbacks leave this unchanged, so it can still point
	 * at a finished Activity. It is null only before the first tracked callback.
	 */
	var currentActivity: Activity? = null

	override fun onActivityCreated(
		activity: Activity, savedInstanceState: Bundle?
	) {
		currentActivity = activity
	}

	override fun onActivityStarted(activity: Activity) {
		currentActivity = activity
	}

	override fun onActivityResumed(activity: Activity) {
		currentActivity = activity
	}

	override fun onActivityDestroyed(activity: Activity) {
		// do nothing
	}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
		// do nothing
	}

	override fun onActivityStopped(activity: Activity) {
		// do nothing
	}

	override fun onActivityPaused(activity: Activity) {
		currentActivity = activity
	}
}
