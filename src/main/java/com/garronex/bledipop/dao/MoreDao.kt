/*
 * Copies a More entry's title and html into a newly created Realm object, in realmAsync when given
 * and otherwise in realmMain.
 */
package com.garronex.bledipop.dao

import com.garronex.bledipop.model.More

import io.realm.Realm

class MoreDao (realmMain: Realm) : BaseRealmDao<More>(realmMain) {
    override val primaryField: String = ""

    override fun update(data: More, realmAsync: Realm?): More {
        val more = (realmAsync ?: realmMain).createObject(More::class.java)
        more.title = data.title
        more.html = data.html
        return more
    }
}
