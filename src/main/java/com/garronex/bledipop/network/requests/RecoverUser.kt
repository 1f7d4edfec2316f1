/*
 * Gson request body naming a user to recover; realm and tenant domain fall back to defaults when
 * omitted.
 */
package com.garronex.bledipop.network.requests

import com.google.gson.annotations.SerializedName

data class RecoverUser(
    @SerializedName("username")
    var username: String,
    @SerializedName("realm")
    val realm: String = "Garronex",
    @SerializedName("tenant-domain")
    val tenant: String = "carbon.super"
)
