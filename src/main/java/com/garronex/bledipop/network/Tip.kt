/*
 * Holds one tip read through Gson, each property tied to the JSON key of the same name, with
 * empty-string or zero defaults.
 */
package com.garronex.bledipop.network

import com.google.gson.annotations.SerializedName

data class Tip(
    @SerializedName("content")
    var content: String = "",
    @SerializedName("day")
    var day: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("type")
    var type: String = ""
)
