package com.garronex.bledipop.dao

import com.garronex.bledipop.model.Children
import com.garronex.bledipop.model.Config
import com.garronex.bledipop.model.User
import io.realm.Realm

class ConfigDao {

    private val realm: Realm = Realm.getDefaultInstance()

    val currentConfig: Config?
        get() = realm.where(Config::class.java).findFirst()

    /**
     * The current user's children, null when no user is stored.
     */
    val childs: List<Children>?
        get() = realm.where(User::class.java).findFirst()?.childrens

    fun getCurrentChild(): Children? = currentConfig?.currentChild

    /**
     * Makes child the current one, creating the config if there is none. True when the current
     * child changed to one that has not passed the DA check, so the DA screen should be shown.
     */
    fun switchChildSelectedAndShowDaIfNeeded(child: Children): Boolean {
        var changed = false
        realm.executeTransaction { r ->
            val config = r.where(Config::class.java).findFirst() ?: r.createObject(Config::class.java)
            changed = config.currentChild?.id != child.id
            config.currentChild = child
        }
        return changed && !child.passedDaCheck
    }
}
