/*
 * @Keep settings for a rating prompt: an enabled flag, a pre-rating minimum and a per-session
 * appearance cap.
 */
package ai.song.cover.duet.data.source.model

import androidx.annotation.Keep

@Keep
data class RatingModel(
    val isEnabled: Boolean,
    val minimumRequiredPreRating: Int,
    val maximumNumberOfAppearanceInASession: Int
)
