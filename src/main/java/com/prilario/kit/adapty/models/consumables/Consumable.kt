/*
 * Describes one consumable, mapped by Gson from the JSON keys credits, id and title; the
 * constructor has no defaults.
 */
package com.prilario.kit.adapty.models.consumables

import com.google.gson.annotations.SerializedName

data class Consumable(
    @SerializedName("credits")
    val credits: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String
)
