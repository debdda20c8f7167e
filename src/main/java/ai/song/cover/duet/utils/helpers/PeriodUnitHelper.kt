/*
 * Maps a subscription period unit to the string resource for its label, and UNKNOWN falls back to
 * the day label.
 */
package ai.song.cover.duet.utils.helpers

import ai.song.cover.duet.R
import com.adapty.models.AdaptyPeriodUnit

fun AdaptyPeriodUnit.parseSubscriptionPeriod(): Int {
	return when (this) {
		AdaptyPeriodUnit.UNKNOWN -> R.string.day
		AdaptyPeriodUnit.DAY -> R.string.day
		AdaptyPeriodUnit.WEEK -> R.string.week
		AdaptyPeriodUnit.MONTH -> R.string.month
		AdaptyPeriodUnit.YEAR -> R.string.year
	}
}
