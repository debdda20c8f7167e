/*
 * Starts a default delayed transition on a constraint layout, so layout changes made right after
 * the call are animated.
 */
package com.prilario.kit.utils

import android.transition.TransitionManager
import androidx.constraintlayout.widget.ConstraintLayout

object AnimationsUtils {

    fun beginTransition(constraintLayout: ConstraintLayout) {
        TransitionManager.beginDelayedTransition(constraintLayout)
    }
}
