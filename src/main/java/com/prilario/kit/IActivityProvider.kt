/*
 * Exposes the current Activity, or null when none is tracked.
 */
package com.prilario.kit

import android.app.Activity

interface IActivityProvider {
	val activity: Activity?
}
