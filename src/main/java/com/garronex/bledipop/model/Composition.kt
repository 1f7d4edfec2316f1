/*
 * A titled, ordered list of ingredients, stored in Realm.
 */
package com.garronex.bledipop.model

import io.realm.RealmList
import io.realm.RealmObject

open class Composition(
    var title: String? = null,
    var ingredients: RealmList<Ingredient> = RealmList()
) : RealmObject()
