/*
 * Copies a DailyMenu into a new Realm object and rebuilds its lunch, snack and dinner lists as new
 * Food objects through FoodDao.
 */
package com.garronex.bledipop.dao

import com.garronex.bledipop.model.DailyMenu

import io.realm.Realm

class DailyMenuDao (realmMain: Realm) : BaseRealmDao<DailyMenu>(realmMain) {

    override val primaryField: String = ""

    override fun update(data: DailyMenu, realmAsync: Realm?): DailyMenu {
        val dailyMenu = (realmAsync ?: realmMain).createObject(DailyMenu::class.java)
        // realmAsync is passed through, so each meal list becomes Food copies in the same Realm as
        // the menu, with a fresh FoodDao built for each list.
        dailyMenu.lunch = FoodDao(realmMain).updates(data.lunch, realmAsync)
        dailyMenu.snack = FoodDao(realmMain).updates(data.snack, realmAsync)
        dailyMenu.dinner = FoodDao(realmMain).updates(data.dinner, realmAsync)
        return dailyMenu
    }
}
