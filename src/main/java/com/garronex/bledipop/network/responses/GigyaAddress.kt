/*
 * Address record in a Gigya profile, with every field nullable.
 */
package com.garronex.bledipop.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each property by name except country, which is read from the "countryISO2C" key.
 */
data class GigyaAddress(
    val id:String?,
    val addressLine1:String?,
    val addressLine2:String?,
    val addressLine3:String?,
    val addressLine4:String?,
    val city:String?,
    val zipCode:String?,
    @SerializedName("countryISO2C")val country:String?
)
