/*
 * A week of menus stored in Realm under an id, with one optional DailyMenu for each weekday.
 */
package com.garronex.bledipop.model

import io.realm.RealmObject

open class WeeklyMenu(
    var id: String = "",
    var monday: DailyMenu? = null,
    var tuesday: DailyMenu? = null,
    var wednesday: DailyMenu? = null,
    var thursday: DailyMenu? = null,
    var friday: DailyMenu? = null,
    var saturday: DailyMenu? = null,
    var sunday: DailyMenu? = null
) : RealmObject()
