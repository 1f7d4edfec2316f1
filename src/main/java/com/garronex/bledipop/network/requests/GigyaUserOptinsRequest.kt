/*
 * Opt-in flags stored as Ints: only optinEmail is required, and optinTermsOfUse defaults to 1.
 */
package com.garronex.bledipop.network.requests

data class GigyaUserOptinsRequest(
    val optinEmail: Int,
    val optinSMS: Int? = null,
    val optinPostal: Int? = null,
    val optinTermsOfUse: Int = 1, // CGU
)
