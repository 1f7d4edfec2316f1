package com.garronex.bledipop.network.responses

import com.google.gson.annotations.SerializedName

/**
 * The profile service reports invalid input as error codes in a successful response.
 */
data class ProfileRcuResponse(
        @SerializedName("errors")
        var errors: List<String>? = null,
        @SerializedName("profile")
        var profile: ProfileResponse? = null
)
