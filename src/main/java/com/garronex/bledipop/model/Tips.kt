/*
 * A stored tip: a title with its text.
 */
package com.garronex.bledipop.model

import io.realm.RealmObject

open class Tips(
    var title: String? = null,
    var text: String? = null
) : RealmObject()
