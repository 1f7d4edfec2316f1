/*
 * Gson model pairing a state string with an optional day number, which stays null unless set.
 */
package com.garronex.bledipop.network

import com.google.gson.annotations.SerializedName

data class UpdateChildRequest(
    @SerializedName("state")
    var state: String = "",
    @SerializedName("day")
    var day: Int? = null



)
