/*
 * Gson body for an address update, where street and zipcode are sent under the keys street1 and
 * postcode.
 */
package com.garronex.bledipop.network

import com.google.gson.annotations.SerializedName

data class AddressUpdate (
    @SerializedName("street1") var street: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("postcode") var zipcode: String? = null,
    @SerializedName("country") var country: String? = null
)
