@file:JvmName("ProductViewKt")

package com.prilario.kit.ui.subscription.productView

import android.widget.LinearLayout
import androidx.core.view.children
import com.prilario.kit.adapty.models.AdaptyProduct

/**
 * Marks the child whose product equals the given one as selected and all other ProductView
 * children as unselected; children of other types are skipped.
 */
fun LinearLayout.setupProductSelection(product: AdaptyProduct) {
    children.forEach { inactiveProduct ->
        (inactiveProduct as? ProductView)?.let { it.isSelected(it.product == product) }
    }
}
