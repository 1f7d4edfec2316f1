package com.garronex.bledipop.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Gson writes country under the JSON key countryISO2C; id and extra address lines default to null.
 */
data class GigyaUserAddressRequest(
    val id: String? = null,
    val addressLine1: String?,
    val addressLine2: String?=null,
    val addressLine3: String?=null,
    val addressLine4: String?=null,
    val city: String?,
    val zipCode: String?,
    @SerializedName("countryISO2C")
    val country: String?,
)
