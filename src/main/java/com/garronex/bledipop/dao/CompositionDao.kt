package com.garronex.bledipop.dao

import com.garronex.bledipop.manager.IngredientManager
import com.garronex.bledipop.model.Composition

import io.realm.Realm
import io.realm.RealmList

class CompositionDao (realmMain: Realm) : BaseRealmDao<Composition>(realmMain) {

    override val primaryField: String = ""

    override fun update(data: Composition, realmAsync: Realm?): Composition {
        val composition = (realmAsync ?: realmMain).createObject(Composition::class.java)
        composition.title = data.title
        // The ingredients go into the same Realm as the composition. realmMain is only used to
        // build the child DAO.
        composition.ingredients = IngredientDao(realmMain).updates(data.ingredients, realmAsync)
        return composition
    }

    /**
     * This method checks if the new compositions are the same as de old ones.
     * @param listToUpdate  List of compositions from db
     * @param newList       List of compositions
     * @return              true if lists are different, false otherwise
     */
    fun shouldUpdateCompositions(listToUpdate: RealmList<Composition>?, newList: List<Composition>?): Boolean {
        // Both null counts as unchanged. Exactly one null counts as changed.
        if (listToUpdate == null && newList == null) {
            return false
        } else if (listToUpdate != null && newList == null) {
            return true
        } else if (listToUpdate == null && newList != null) {
            return true
        } else if (listToUpdate?.size != newList?.size) {
            // Unmatched compositions, we can skip testing each one
            return true
        } else {

            // Compares by position, so the same compositions in a different order count as
            // changed.
            listToUpdate?.forEachIndexed { index, composition ->
                val newComposition = newList?.get(index)
                if (newComposition == null || newComposition.title != composition.title) {
                    // Unmatched compositions, we can skip testing each one
                    return true
                } else {
                    // A true result from compareIngredientList is taken to mean the ingredients
                    // differ.
                    if (IngredientManager.compareIngredientList(composition.ingredients, newComposition.ingredients)) {
                        // Unmatched ingredients, we can skip testing each one
                        return true
                    }
                }
            }

            // Reached only when the sizes match and every index has an equal title and matching
            // ingredients.
            return false
        }
    }
}
