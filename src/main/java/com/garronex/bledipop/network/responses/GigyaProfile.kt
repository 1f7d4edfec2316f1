/*
 * Models the account service's JSON for an account and turns its profile into a User for storage.
 * GigyaAccountResponse wraps the profile, and mapToUser converts the children, the first address
 * and the opt-ins. Birthday, marketing code and the partner opt-in stay at the User defaults,
 * since the profile carries none of them.
 */
package com.garronex.bledipop.network.responses

import com.garronex.bledipop.model.Address
import com.garronex.bledipop.model.Children
import com.garronex.bledipop.model.User
import com.garronex.bledipop.network.services.API_DATE_FORMAT
import io.realm.RealmList
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The account as fetched from the account service.
 */
data class GigyaAccountResponse(
    val profile: GigyaProfile
)

/**
 * The account's profile: the fields GigyaUserProfileRequest sends, with the account's id and email.
 */
data class GigyaProfile(
    val id: String,
    val email: String?,
    val gender: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val optins: GigyaOptins?,
    val children: List<GigyaChild>?,
    val addresses: List<GigyaAddress>?
)

/**
 * Opt-ins arrive as nullable numbers; optinPostal maps to optinAddress and optinEmail to
 * optinMail.
 */
data class GigyaOptins(
    val optinEmail: Int?,
    val optinSMS: Int?,
    val optinPostal: Int?
)

/**
 * Opt-ins are true only for exactly 1; the first address, if any, becomes the user's address.
 */
fun GigyaProfile.mapToUser(): User {
    /**
     * Birth dates must match API_DATE_FORMAT (yyyy-MM-dd); parse throws when the start of the
     * string does not match.
     */
    val dateFormat = SimpleDateFormat(API_DATE_FORMAT, Locale.US)
    val childrens = RealmList<Children>()
    /**
     * A null children list leaves childrens empty; each child gets only profile fields, so its DA
     * state keeps the defaults.
     */
    children?.mapTo(childrens) { child ->
        Children(
            id = child.id,
            dateOfBirth = child.dateOfBirth?.let { dateFormat.parse(it) },
            firstname = child.firstName,
            gender = child.gender
        )
    }
    /**
     * The address is null when addresses is null or empty.
     */
    return User(
        id = id,
        address = addresses?.firstOrNull()?.let { address ->
            Address(
                id = address.id,
                street = address.addressLine1,
                postalCode = address.zipCode,
                city = address.city,
                country = address.country
            )
        },
        childrens = childrens,
        email = email,
        firstname = firstName,
        gender = gender,
        lastname = lastName,
        optinAddress = optins?.optinPostal == 1,
        optinMail = optins?.optinEmail == 1,
        optinSMS = optins?.optinSMS == 1,
        phoneNumber = phoneNumber
    )
}
