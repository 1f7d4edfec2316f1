/*
 * User lookup result parsed by Gson: a total count plus optional Resource entries, read from the
 * capitalized "Resources" key.
 */
package com.garronex.bledipop.network.responses

import com.google.gson.annotations.SerializedName

data class CheckUserCiamResponse (
    @SerializedName("totalResults")var totalResults: Int,
    @SerializedName("Resources")var resources: List<Resource>? = null
)
