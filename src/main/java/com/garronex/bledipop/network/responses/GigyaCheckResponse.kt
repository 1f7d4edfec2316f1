/*
 * Wraps a Gigya user-check reply as a list of maps.
 */
package com.garronex.bledipop.network.responses

/**
 * Each map key holds a list of GigyaCheckUserResponse entries.
 */
data class GigyaCheckResponse(
    val results:List<Map<String,List<GigyaCheckUserResponse>>>
)
