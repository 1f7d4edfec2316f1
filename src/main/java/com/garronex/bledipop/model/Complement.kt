/*
 * A stored link with text, an image URL and a product name.
 */
package com.garronex.bledipop.model

import io.realm.RealmObject

open class Complement(
    var link: String? = null,
    var text: String? = null,
    var imageUrl: String? = null,
    var productName: String? = null
) : RealmObject()
