/*
 * Pairs an Adapty paywall product with display fields; only product, footerButtonText and
 * discountRate have no defaults.
 */
package com.prilario.kit.adapty.models

import com.adapty.models.AdaptyPaywallProduct
import com.prilario.kit.model.LocalizableString

data class AdaptyProduct(
    val product: AdaptyPaywallProduct,
    val footerButtonText: LocalizableString,
    val creditAmount: Int = 0,
    val title : String = "",
    val accentText: LocalizableString? = null,
    val promoText : String = "",
    val discountRate: Int?
)
