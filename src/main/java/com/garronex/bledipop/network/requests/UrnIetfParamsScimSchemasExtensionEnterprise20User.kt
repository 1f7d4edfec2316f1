/*
 * Holds a first and last name, which Gson serializes under the lowercase keys "firstname" and
 * "lastname".
 */
package com.garronex.bledipop.network.requests

import com.google.gson.annotations.SerializedName

data class UrnIetfParamsScimSchemasExtensionEnterprise20User(
    @SerializedName("firstname")
    var firstname: String,
    @SerializedName("lastname")
    var lastname: String
)
