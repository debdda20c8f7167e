/*
 * Converts dp to pixels with the system screen density, truncating fractions: 3.px at density 1.5
 * gives 4.
 */
package ai.song.cover.duet.utils

import android.content.res.Resources

val Int.px: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
