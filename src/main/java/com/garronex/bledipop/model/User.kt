package com.garronex.bledipop.model

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * The signed-in user's profile; the store holds at most one.
 */
open class User(
    var id: String = "",
    var address: Address? = null,
    var birthday: Date? = null,
    var childrens: RealmList<Children> = RealmList(),
    var email: String? = null,
    var firstname: String? = null,
    var gender: String? = null,
    var lastname: String? = null,
    var marketingCode: String? = null,
    var optinAddress: Boolean = false,
    var optinMail: Boolean = false,
    var optinPartner: Boolean = false,
    var optinSMS: Boolean = false,
    var phoneNumber: String? = null
) : RealmObject()
