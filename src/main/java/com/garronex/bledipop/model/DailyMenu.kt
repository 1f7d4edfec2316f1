/*
 * One day's food, split into lunch, snack and dinner lists, stored in Realm.
 */
package com.garronex.bledipop.model

import io.realm.RealmList
import io.realm.RealmObject

open class DailyMenu(
    var lunch: RealmList<Food> = RealmList(),
    var snack: RealmList<Food> = RealmList(),
    var dinner: RealmList<Food> = RealmList()
) : RealmObject()
