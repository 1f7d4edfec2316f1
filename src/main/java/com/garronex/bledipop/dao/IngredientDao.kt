/*
 * Copies an Ingredient into a new Realm object together with a nested copy of its product made
 * through ProductDao.
 */
package com.garronex.bledipop.dao

import com.garronex.bledipop.model.Ingredient

import io.realm.Realm

class IngredientDao (realmMain: Realm) : BaseRealmDao<Ingredient>(realmMain) {

    override val primaryField: String = ""

    override fun update(data: Ingredient, realmAsync: Realm?): Ingredient {
        val ingredient = (realmAsync ?: realmMain).createObject(Ingredient::class.java)
        ingredient.text = data.text
        // A null product stays null; otherwise ProductDao creates its copy in the same Realm
        // instance.
        ingredient.product = data.product?.let { ProductDao(realmMain).update(it, realmAsync) }
        return ingredient
    }
}
