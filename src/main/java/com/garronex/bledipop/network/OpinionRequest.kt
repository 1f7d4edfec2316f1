/*
 * Gson request body that sends the Kotlin property state under the JSON key feedback.
 */
package com.garronex.bledipop.network

import com.google.gson.annotations.SerializedName

data class OpinionRequest (
    @SerializedName("feedback")
    var state: String = ""
)
