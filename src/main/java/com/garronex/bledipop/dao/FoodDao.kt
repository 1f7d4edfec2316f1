/*
 * Creates a new Realm Food and copies the given object's identifying and display fields into it;
 * DailyMenuDao uses it for every meal entry.
 */
package com.garronex.bledipop.dao

import com.garronex.bledipop.model.Food

import io.realm.Realm

class FoodDao (realmMain: Realm) : BaseRealmDao<Food>(realmMain) {

    override val primaryField: String = ""

    override fun update(data: Food, realmAsync: Realm?): Food {
        val food = (realmAsync ?: realmMain).createObject(Food::class.java)
        food.id = data.id
        food.image = data.image
        food.title = data.title
        food.type = data.type
        food.ean = data.ean
        return food
    }
}
