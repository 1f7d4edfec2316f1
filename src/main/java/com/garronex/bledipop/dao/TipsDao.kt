/*
 * Creates a new Tips record in the async Realm when one is passed, otherwise in the main Realm,
 * and copies the title and text into it.
 */
package com.garronex.bledipop.dao

import com.garronex.bledipop.model.Tips
import io.realm.Realm

class TipsDao(realmMain: Realm): BaseRealmDao<Tips>(realmMain)  {
    override val primaryField: String
        get() = ""

    override fun update(data: Tips, realmAsync: Realm?): Tips {
        val recordToUpdate = realmAsync?.createObject(Tips::class.java)
                ?: realmMain.createObject(Tips::class.java)
        with(recordToUpdate) {
            title = data.title
            text = data.text
        }
        return recordToUpdate
    }
}
