/*
 * One Gigya user-check entry: a social provider and a region.
 */
package com.garronex.bledipop.network.responses

data class GigyaCheckUserResponse(
    val socialProvider:String,
    val region:String
)
