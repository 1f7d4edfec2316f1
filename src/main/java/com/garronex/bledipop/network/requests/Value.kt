/*
 * Places the name pair under the SCIM enterprise user extension URN, which Gson writes out whole
 * as the JSON property name.
 */
package com.garronex.bledipop.network.requests

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("urn:ietf:params:scim:schemas:extension:enterprise:2.0:User")
    var urnIetfParamsScimSchemasExtensionEnterprise20User: UrnIetfParamsScimSchemasExtensionEnterprise20User
)
