/*
 * Copies an Address into a newly created Realm object field by field, so BaseRealmDao's helpers
 * can store single addresses or lists of them.
 */
package com.garronex.bledipop.dao

import com.garronex.bledipop.model.Address

import io.realm.Realm

class AddressDao (realmMain: Realm) : BaseRealmDao<Address>(realmMain) {

    override val primaryField: String = ""

    override fun update(data: Address, realmAsync: Realm?): Address {
        // createObject needs an open write transaction on whichever Realm is picked: realmAsync if
        // passed, otherwise realmMain.
        val address = (realmAsync ?: realmMain).createObject(Address::class.java)
        address.id = data.id
        address.street = data.street
        address.postalCode = data.postalCode
        address.city = data.city
        address.country = data.country
        return address
    }
}
