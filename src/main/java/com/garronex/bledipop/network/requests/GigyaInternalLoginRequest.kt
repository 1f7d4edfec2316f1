/*
 * Login fields that each have a default value, so an instance needs no arguments.
 */
package com.garronex.bledipop.network.requests

data class GigyaInternalLoginRequest(
    val username: String = "service-login@mail.example",
    val password: String = "PLACEHOLDER_PASSWORD",
    val geozone: String = "FR",
    val timezone: String = "UTC",
)
