package com.garronex.bledipop.dao

import com.garronex.bledipop.manager.helpers.LiveRealmResults
import com.garronex.bledipop.manager.helpers.asLiveData
import com.garronex.bledipop.model.Address
import com.garronex.bledipop.model.Children
import com.garronex.bledipop.model.Config
import com.garronex.bledipop.model.User
import io.realm.Realm

class UserDao(private val realm: Realm) {

    fun getCurrentUserAsync(): LiveRealmResults<User> = realm.where(User::class.java).findAllAsync().asLiveData()

    /**
     * All stored children, which are the current user's: storing a user replaces them.
     */
    fun getChildren(): LiveRealmResults<Children> = realm.where(Children::class.java).findAllAsync().asLiveData()

    /**
     * Replaces the stored user, its address and its children with copies of the given user, in a
     * transaction of its own. A child already stored under the same id keeps its local DA state
     * (likes, dislikes, tips seen, DA progress). The config's current child stays the child with
     * the same id, or else becomes the first child.
     */
    fun updateInProfilAsync(user: User) {
        Realm.getDefaultInstance().use { realmAsync ->
            realmAsync.executeTransaction { r ->
                val config = r.where(Config::class.java).findFirst()
                val currentChildId = config?.currentChild?.id
                val previousChildren = r.where(Children::class.java).findAll().associateBy { it.id }
                r.delete(User::class.java)
                r.delete(Address::class.java)
                r.delete(Children::class.java)

                val stored = r.createObject(User::class.java)
                stored.id = user.id
                stored.address = user.address?.let { AddressDao(realm).update(it, r) }
                stored.birthday = user.birthday
                user.childrens.mapTo(stored.childrens) { copyChild(r, it, previousChildren[it.id] ?: it) }
                stored.email = user.email
                stored.firstname = user.firstname
                stored.gender = user.gender
                stored.lastname = user.lastname
                stored.marketingCode = user.marketingCode
                stored.optinAddress = user.optinAddress
                stored.optinMail = user.optinMail
                stored.optinPartner = user.optinPartner
                stored.optinSMS = user.optinSMS
                stored.phoneNumber = user.phoneNumber

                config?.currentChild = stored.childrens.firstOrNull { it.id == currentChildId } ?: stored.childrens.firstOrNull()
            }
        }
    }

    /**
     * The profile fields come from child, the local DA state from local.
     */
    private fun copyChild(realm: Realm, child: Children, local: Children): Children =
        realm.createObject(Children::class.java).apply {
            id = child.id
            dateOfBirth = child.dateOfBirth
            firstname = child.firstname
            gender = child.gender
            startOfDa = local.startOfDa
            stateOfDa = local.stateOfDa
            dayOfDa = local.dayOfDa
            listLikes.addAll(local.listLikes)
            listDisikes.addAll(local.listDisikes)
            listDaTipSeen.addAll(local.listDaTipSeen)
            passedDaCheck = local.passedDaCheck
            fourMonthOrMore = local.fourMonthOrMore
        }
}
