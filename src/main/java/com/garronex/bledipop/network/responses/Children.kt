/*
 * Gson model for a child record, with mapToChildren turning it into the app's model Children type.
 */
package com.garronex.bledipop.network.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson matches each JSON key to the property of the same name; only dateOfBirth may be missing,
 * and it is read into a Date, not kept as text.
 */
data class Children(
    @SerializedName("breastfeed") var breastfeed: Boolean,
    @SerializedName("dateOfBirth")var dateOfBirth: Date? = null,
    @SerializedName("firstname")var firstname: String,
    @SerializedName("gender")var gender: String,
    @SerializedName("id")var id:String
) {
    /**
     * breastfeed is not carried over, and a null dateOfBirth passes through unchanged.
     */
    fun mapToChildren() = com.garronex.bledipop.model.Children(
        id = id,
        dateOfBirth = dateOfBirth,
        firstname = firstname,
        gender = gender
    )
}
