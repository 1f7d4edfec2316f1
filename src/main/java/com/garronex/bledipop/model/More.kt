package com.garronex.bledipop.model

import io.realm.RealmObject

/**
 * A "more" page: a title and its HTML body.
 */
open class More(
    var title: String? = null,
    var html: String? = null
) : RealmObject()
