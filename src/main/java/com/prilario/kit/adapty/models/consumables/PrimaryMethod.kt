/*
 * Wraps one Consumable under the JSON key consumable, as the primary method.
 */
package com.prilario.kit.adapty.models.consumables

import com.google.gson.annotations.SerializedName

data class PrimaryMethod(
    @SerializedName("consumable")
    val consumable: Consumable
)
