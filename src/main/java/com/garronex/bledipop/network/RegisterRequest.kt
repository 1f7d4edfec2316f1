/*
 * Registration body serialized by Gson, mapping Kotlin names to server keys such as childrens and
 * cOriginChannel.
 */
package com.garronex.bledipop.network

import com.garronex.bledipop.model.ChildrenTemp
import com.google.gson.annotations.SerializedName

/**
 * Unless the caller overrides them, gender starts as "I", optinMail as 0 and originChannel as the
 * fixed Android app label, and children starts as an empty list.
 */
data class RegisterRequest(
        @SerializedName("childrens")
        var children: List<ChildrenTemp> = emptyList(),

        @SerializedName("email")
        var email: String? = null,

        @SerializedName("firstname")
        var firstname: String? = null,

        @SerializedName("gender")
        var gender: String = "I",

        @SerializedName("lastname")
        var lastname: String? = null,

        @SerializedName("optinMail")
        var optinMail: Int? = 0,

        @SerializedName("password")
        var password: String? = null,

        @SerializedName("cOriginChannel")
        var originChannel: String = "Appli BlediPOP Android"
)
