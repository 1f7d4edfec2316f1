package com.garronex.bledipop.manager

import com.garronex.bledipop.dao.CredentialsDao
import com.garronex.bledipop.model.Address
import com.garronex.bledipop.model.Children
import com.garronex.bledipop.model.Config
import com.garronex.bledipop.model.User
import io.realm.Realm

object AppUserManager {

    /**
     * Removes the stored user with its address, children and settings, and the credentials, so the
     * app is logged out.
     */
    fun deleteAndLogout() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                listOf(User::class.java, Address::class.java, Children::class.java, Config::class.java).forEach { r.delete(it) }
            }
        }
        CredentialsDao().deleteCredentials()
    }
}
