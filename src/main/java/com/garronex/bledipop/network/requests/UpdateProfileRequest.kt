/*
 * Wraps an UpdateProfilRequest so that Gson nests it under a top-level "profile" key in the JSON
 * body.
 */
package com.garronex.bledipop.network.requests

import com.garronex.bledipop.network.UpdateProfilRequest
import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(
    @SerializedName("profile")
    val profileRequest: UpdateProfilRequest
)
