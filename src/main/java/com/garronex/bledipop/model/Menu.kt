/*
 * A menu entry with text, referring to a product and a recipe by id.
 */
package com.garronex.bledipop.model

import io.realm.RealmObject

open class Menu(
    var title: String? = null,
    var text: String? = null,
    var productId: String? = null,
    var recipeId: String? = null
) : RealmObject()
