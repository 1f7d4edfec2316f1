/*
 * Builds one operation whose op defaults to replace; valueToReplace serializes under the JSON name
 * value.
 */
package com.garronex.bledipop.network.requests

import com.google.gson.annotations.SerializedName

data class Operation (
    @SerializedName("op")
    var op: String = "replace",
    @SerializedName("value")
    var valueToReplace: Value
)
