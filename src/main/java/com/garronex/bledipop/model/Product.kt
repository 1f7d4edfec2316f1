/*
 * A product by id and name; ProductDao copies both into Realm.
 */
package com.garronex.bledipop.model

import io.realm.RealmObject

open class Product(
    var id: String = "",
    var name: String? = null
) : RealmObject()
