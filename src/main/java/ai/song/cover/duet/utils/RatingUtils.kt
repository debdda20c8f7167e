/*
 * Requests an in-app review flow from Google Play and launches it once the request completes
 * successfully.
 */
package ai.song.cover.duet.utils

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

object RatingUtils {

    fun showFeedbackDialog(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity.applicationContext)
        val request = reviewManager.requestReviewFlow()
        // A failed request is ignored, with no retry and no log.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewManager.launchReviewFlow(activity, task.result)
            }
        }
    }
}
