/*
 * One product as described in remote configuration, matched by productId; every field except
 * productId and footerButtonText is nullable.
 */
package com.prilario.kit.adapty.models

import com.prilario.kit.model.LocalizableString

data class AdaptyRemoteConfigProduct(
    val productId: String,
    val footerButtonText: LocalizableString,
    val accentText: LocalizableString? = null,
    val creditAmount: Int?,
    val title : String?,
    val promoText : String?,
    val discountRate: Int?
)
