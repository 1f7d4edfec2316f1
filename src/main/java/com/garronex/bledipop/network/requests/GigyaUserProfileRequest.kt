/*
 * Holds the profile data sent with a user request. Callers must supply the names, gender, opt-ins
 * and children, while phone and addresses may be null.
 */
package com.garronex.bledipop.network.requests

/**
 * Marketing, source, device, brand and region fields default to fixed constants unless a caller
 * overrides them.
 */
data class GigyaUserProfileRequest (
    val gender: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String?,
    val optins: GigyaUserOptinsRequest,
    val cMarketingCode: String = "BlediPOP",
    val regSource: String = "Mobile App",
    val device: String = "Android",
    val brand: String = "GARRONEX",
    val countryDivision: String = "FR",
    val division: String = "SN",
    val region: String = "EMEA",
    val typeOfMember: String = "Consumer",
    val children: List<GigyaUserChildRequest>,
    val addresses: List<GigyaUserAddressRequest>?,
)
