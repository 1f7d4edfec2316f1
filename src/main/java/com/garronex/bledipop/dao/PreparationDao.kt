/*
 * Creates Realm Preparation records from incoming data and tells whether a stored list of
 * preparations differs from a new one. update makes a new object in the async Realm when given,
 * else in the main Realm. shouldUpdatePreparation compares null state, then size, then each pair's
 * title and steps.
 */
package com.garronex.bledipop.dao

import com.garronex.bledipop.manager.StepsManager
import com.garronex.bledipop.model.Preparation
import io.realm.Realm
import io.realm.RealmList

class PreparationDao(realmMain: Realm) : BaseRealmDao<Preparation>(realmMain) {

    override val primaryField: String
        get() = ""

    override fun update(data: Preparation, realmAsync: Realm?): Preparation {
        val preparationToUpdate = realmAsync?.createObject(Preparation::class.java)
                ?: realmMain.createObject(Preparation::class.java)
        with(preparationToUpdate) {
            title = data.title
            // Steps are copied only when the incoming list has entries, so an empty list leaves
            // the new object's own steps untouched.
            if (data.steps.isNotEmpty()) {
                steps = data.steps
            }
        }
        return preparationToUpdate
    }

    fun shouldUpdatePreparation(listToUpdate: RealmList<Preparation>?, newList: List<Preparation>?): Boolean {
        if (listToUpdate == null && newList == null) {
            return false
        }
        if (listToUpdate != null && newList == null) {
            return true
        }
        if (listToUpdate == null && newList != null) {
            return true
        }

        // Equal-size lists are compared position by position, so the same preparations in another
        // order count as a change.
        if (listToUpdate?.size != newList?.size) {
            return true
        }

        listToUpdate?.forEachIndexed { index, preparationRealm ->
            val preparationResponse = newList?.get(index)
            if (preparationResponse == null || preparationResponse.title != preparationRealm.title || StepsManager.areStepsDifferents(preparationRealm.steps, preparationResponse.steps)) {
                return true
            }
        }

        return false
    }
}
