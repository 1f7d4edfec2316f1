/*
 * Login fields: credentials and a GigyaOrigin domain are required, while geozone and timezone have
 * defaults.
 */
package com.garronex.bledipop.network.requests

data class GigyaLoginRequest(
    val username: String,
    val password: String,
    val domain: GigyaOrigin,
    val geozone: String = "FR",
    val timezone: String = "UTC",
)
