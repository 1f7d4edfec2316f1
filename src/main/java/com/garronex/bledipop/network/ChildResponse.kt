/*
 * Gson wrapper holding the nullable child object from a response.
 */
package com.garronex.bledipop.network

import com.google.gson.annotations.SerializedName

data class ChildResponse(
    @SerializedName("child") var child: PartialChild? = null
)
