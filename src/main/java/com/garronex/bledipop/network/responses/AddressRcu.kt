package com.garronex.bledipop.network.responses

import com.garronex.bledipop.model.Address
import com.google.gson.annotations.SerializedName

data class AddressRcu (
    @SerializedName("city")var city: String,
    @SerializedName("country")var country: String,
    @SerializedName("postcode")var postcode: String,
    @SerializedName("street1")var street1: String,
    @SerializedName("street2")var street2: String
    ) {
    /**
     * Only street1 becomes street and street2 is dropped; the first Address argument is always
     * null.
     */
    fun mapToAddress() = Address(
        null,
        city = city,
        country = country,
        postalCode = postcode,
        street = street1
    )
}
