/*
 * Copies a Menu's title, text and product and recipe ids into a new Realm object; the ids are
 * stored as plain values and no linked objects are created.
 */
package com.garronex.bledipop.dao

import com.garronex.bledipop.model.Menu

import io.realm.Realm

class MenuDao (realmMain: Realm) : BaseRealmDao<Menu>(realmMain) {

    override val primaryField: String = ""

    override fun update(data: Menu, realmAsync: Realm?): Menu {
        val menu = (realmAsync ?: realmMain).createObject(Menu::class.java)
        menu.title = data.title
        menu.text = data.text
        menu.productId = data.productId
        menu.recipeId = data.recipeId

        return menu
    }
}
