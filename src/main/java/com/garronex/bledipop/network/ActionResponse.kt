/*
 * Gson model carrying an action string that defaults to empty.
 */
package com.garronex.bledipop.network

import com.google.gson.annotations.SerializedName

data class ActionResponse(
    @SerializedName("action") var action: String = ""
)
