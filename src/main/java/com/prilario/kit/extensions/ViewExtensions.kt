/*
 * Moves a selection view inside a ConstraintLayout onto a target view by rewriting the selection
 * view's constraints, then applying them.
 */
package com.prilario.kit.extensions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.prilario.kit.utils.AnimationsUtils

// Pins the selection view to all four edges of this view, animating the change.
fun View.selectView(constraintLayout: ConstraintLayout, selectionView: Int) {
    ConstraintSet().apply {
        // Cloning first keeps every other view's constraints, because applyTo sets the layout to
        // this whole set.
        clone(constraintLayout)
        connect(selectionView, ConstraintSet.START, id, ConstraintSet.START)
        connect(selectionView, ConstraintSet.END, id, ConstraintSet.END)
        connect(selectionView, ConstraintSet.TOP, id, ConstraintSet.TOP)
        connect(selectionView, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)
    }.let {
        // beginTransition runs before applyTo, so the constraint change happens after the
        // transition starts.
        AnimationsUtils.beginTransition(constraintLayout)
        it.applyTo(constraintLayout)
    }
}
