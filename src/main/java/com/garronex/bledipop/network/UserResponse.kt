/*
 * Wraps one nullable User found under the JSON key user.
 */
package com.garronex.bledipop.network

import com.garronex.bledipop.model.User
import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("user")
    var user: User? = null
)
