/*
 * Dims and disables a FrameLayout used as a button, or restores it, and appends a tappable,
 * colored piece of text to a TextView.
 */
package ai.song.cover.duet.utils

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun FrameLayout.disableButton() {
    isEnabled = false
    alpha = 0.4f
}

fun FrameLayout.enableButton() {
    isEnabled = true
    alpha = 1.0f
}

fun TextView.appendClickableText(
    text: String,
    @ColorRes color: Int,
    longClickable: Boolean = false,
    onClick: () -> Unit
) {
    val spannable = SpannableString(text)
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }
    }
    spannable.setSpan(clickableSpan, 0, spannable.length, 0)
    // A space separates the new link from existing text; nothing is added first when the view is
    // empty.
    if (this@appendClickableText.text.isNotEmpty()) {
        this.append(" ")
    }
    // This color applies to every link in the TextView, not just the new span.
    this.setLinkTextColor(ContextCompat.getColor(context, color))
    this.append(spannable)
    // Without LinkMovementMethod, taps never reach the ClickableSpan.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.isLongClickable = longClickable
}
