/*
 * Gson model of profile fields to change; every property is nullable with a null default, except
 * the children list, which starts empty.
 */
package com.garronex.bledipop.network

import com.garronex.bledipop.model.ChildrenTempUdpate
import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the Kotlin names: optinSms is optinSMS, phone is phoneNumber,
 * children is childrens and adress is address; the opt-in flags are Int values.
 */
data class UpdateProfilRequest(
    @SerializedName("firstname")
    var firstname: String? = null,
    @SerializedName("lastname")
    var lastname: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("optinMail")
    var optinMail: Int? = null,
    @SerializedName("optinAddress")
    var optinAddress: Int? = null,
    @SerializedName("optinSMS")
    var optinSms: Int? = null,
    @SerializedName("phoneNumber")
    var phone: String? = null,
    @SerializedName("childrens")
    var children: List<ChildrenTempUdpate> = emptyList(),
    @SerializedName("address")
    var adress: AddressUpdate? = null,

    @SerializedName("password")
    var password:  String?=null,





)
