/*
 * Holds a call's result: optional error strings and a returned string value.
 */
package com.garronex.bledipop.network.responses

import com.google.gson.annotations.SerializedName

data class RcuResponse(
        @SerializedName("errors")
        var errors: List<String>? = null,
        @SerializedName("return")
        var returnValue: String? = null
)
