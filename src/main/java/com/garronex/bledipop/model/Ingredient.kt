/*
 * An ingredient line: text and an optional linked Product.
 */
package com.garronex.bledipop.model

import io.realm.RealmObject

open class Ingredient(
    var text: String? = null,
    var product: Product? = null
) : RealmObject()
