/*
 * Pairs a user name with an enterprise user extension object, read from the JSON key named by the
 * SCIM enterprise extension schema URN.
 */
package com.garronex.bledipop.network.responses

import com.garronex.bledipop.network.requests.UrnIetfParamsScimSchemasExtensionEnterprise20User
import com.google.gson.annotations.SerializedName

data class Resource(
        @SerializedName("urn:ietf:params:scim:schemas:extension:enterprise:2.0:User")
        var urnIetfParamsScimSchemasExtensionEnterprise20User: UrnIetfParamsScimSchemasExtensionEnterprise20User,
        @SerializedName("userName")
        var userName: String
)
