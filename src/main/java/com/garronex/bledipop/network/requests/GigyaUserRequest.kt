/*
 * Groups username, domain, real-time email settings and profile into one request; both password
 * fields default to null.
 */
package com.garronex.bledipop.network.requests

data class GigyaUserRequest (
    val username: String,
    val password: String? = null,
    val newPassword: String?= null,
    val domain: GigyaOrigin,
    val realTimeEmails: List<GigyaRealTimeEmails>,
    val profile: GigyaUserProfileRequest
)
