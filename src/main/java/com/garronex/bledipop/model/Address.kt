/*
 * A stored postal address; GigyaProfile.mapToUser fills it from the account's first address.
 */
package com.garronex.bledipop.model

import io.realm.RealmObject

open class Address(
    var id: String? = null,
    var street: String? = null,
    var postalCode: String? = null,
    var city: String? = null,
    var country: String? = null
) : RealmObject()
