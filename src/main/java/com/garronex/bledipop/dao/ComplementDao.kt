/*
 * Copies a Complement's link, text, image URL and product name into a new Realm object for
 * BaseRealmDao's list and transaction helpers.
 */
package com.garronex.bledipop.dao

import com.garronex.bledipop.model.Complement

import io.realm.Realm

class ComplementDao (realmMain: Realm) : BaseRealmDao<Complement>(realmMain) {

    override val primaryField: String = ""

    override fun update(data: Complement, realmAsync: Realm?): Complement {
        // The object goes into the caller's transaction Realm if one is passed, otherwise into
        // realmMain.
        val complement = (realmAsync ?: realmMain).createObject(Complement::class.java)
        complement.link = data.link
        complement.text = data.text
        complement.imageUrl = data.imageUrl
        complement.productName = data.productName

        return complement
    }
}
