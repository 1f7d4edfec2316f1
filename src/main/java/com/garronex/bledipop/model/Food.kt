/*
 * A stored food item with id, image, title, type and ean fields.
 */
package com.garronex.bledipop.model

import io.realm.RealmObject

open class Food(
    var id: String = "",
    var image: String? = null,
    var title: String? = null,
    var type: String? = null,
    var ean: String? = null
) : RealmObject()
