/*
 * Gson-mapped root of the consumable settings: one primary method, a list of secondary methods and
 * a flag for showing time until the next reward.
 */
package com.prilario.kit.adapty.models.consumables

import com.google.gson.annotations.SerializedName

data class ConsumableModel(
    @SerializedName("primaryMethod")
    val primaryMethod: PrimaryMethod,
    @SerializedName("secondaryMethods")
    val secondaryMethods: ArrayList<SecondaryMethods>,
    @SerializedName("showRemainingTimeForNextReward")
    val showRemainingTimeForNextReward: Boolean
)
