@file:JvmName("ConsumableProductViewKt")

package com.prilario.kit.ui.subscription.productView

import android.widget.LinearLayout

import androidx.core.view.children

import com.prilario.kit.adapty.models.AdaptyProduct

/**
 * Marks the child [ConsumableProductView] holding [product] as selected and all others as unselected.
 */
fun LinearLayout.setupConsumableProductSelection(product: AdaptyProduct) {

    children.forEach { view ->
        if (view is ConsumableProductView) {
            // Children whose product was never set throw here, since product is lateinit; equality
            // uses the product's equals.
            view.isSelected(view.product == product)
        }
    }
}
