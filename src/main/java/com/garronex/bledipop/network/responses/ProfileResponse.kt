/*
 * Holds a profile record that Gson reads from the JSON keys named in the annotations, and turns it
 * into the app's User model. mapToUser converts nested children and the address through their own
 * mappers. It also collapses the integer opt-in flags into booleans.
 */
package com.garronex.bledipop.network.responses

import com.garronex.bledipop.model.User
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import java.util.Date

data class ProfileResponse(
    @SerializedName("address")
    var address: AddressRcu? = null,
    @SerializedName("birthday")
    var birthday: Date? = null,
    @SerializedName("childrens")
    var childrens: List<Children>? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("firstname")
    var firstname: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("lastname")
    var lastname: String? = null,
    @SerializedName("optinAddress")
    var optinAddress: Int? = null,
    @SerializedName("optinMail")
    var optinMail: Int? = null,
    @SerializedName("optinPartner")
    var optinPartner: Int? = null,
    @SerializedName("optinSMS")
    var optinSMS: Int? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("profilId")
    var id: String,
    @SerializedName("cMarketingCode")
    var marketingCode: String? = null
) {
    /**
     * Builds a User whose children are always a RealmList. That list is empty when the response
     * list is null or empty, so User never receives null children.
     */
    fun mapToUser(): User {
        val childrens = RealmList<com.garronex.bledipop.model.Children>()
        this.childrens?.let {
            // The emptiness check only skips addAll; an empty list would give the same empty
            // RealmList anyway.
            if (it.isNotEmpty()) {
                childrens.addAll(it.map { children -> children.mapToChildren() })
            }
        }

        // Each opt-in becomes true only when its value is exactly 1, so 0, 2 or null all give
        // false.
        return User(
            id = id,
            address = address?.mapToAddress(),
            birthday = birthday,
            childrens = childrens,
            email = email,
            firstname = firstname,
            gender = gender,
            lastname = lastname,
            marketingCode = marketingCode,
            optinAddress = optinAddress == 1,
            optinMail = optinMail == 1,
            optinPartner = optinPartner == 1,
            optinSMS = optinSMS == 1,
            phoneNumber = phoneNumber
        )
    }
}
