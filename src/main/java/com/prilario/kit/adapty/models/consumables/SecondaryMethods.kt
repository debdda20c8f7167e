/*
 * Same shape as PrimaryMethod; each entry of ConsumableModel's secondaryMethods list has this
 * type.
 */
package com.prilario.kit.adapty.models.consumables

import com.google.gson.annotations.SerializedName

data class SecondaryMethods(
    @SerializedName("consumable")
    val consumable: Consumable
)
