/*
 * Carries a key and password pair, which Gson serializes under exactly those JSON names.
 */
package com.garronex.bledipop.network.requests

import com.google.gson.annotations.SerializedName

data class KeyPasswordRequest (
    @SerializedName("key")
    var key: String,
    @SerializedName("password")
    var password: String,
)
