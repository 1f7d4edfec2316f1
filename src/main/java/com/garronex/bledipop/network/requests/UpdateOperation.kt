/*
 * Gson body for a SCIM 2.0 patch: callers pass only the operations, since schemas defaults to the
 * PatchOp message URN.
 */
package com.garronex.bledipop.network.requests

import com.google.gson.annotations.SerializedName

data class UpdateOperation(
    @SerializedName("Operations")
    var operations: List<Operation>,
    @SerializedName("schemas")
    var schemas: List<String> = listOf("urn:ietf:params:scim:api:messages:2.0:PatchOp")
)
