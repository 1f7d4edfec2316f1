/*
 * Wraps a RecoverUser under the user key, with a properties list that defaults to empty when
 * omitted.
 */
package com.garronex.bledipop.network.requests

import com.google.gson.annotations.SerializedName

data class PreparePasswordRequest (
    @SerializedName("user")
    var user: RecoverUser,
    @SerializedName("properties")
    var properties: List<Any> = emptyList()
)
