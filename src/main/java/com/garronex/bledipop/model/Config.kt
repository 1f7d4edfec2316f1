package com.garronex.bledipop.model

import io.realm.RealmObject

/**
 * App-wide settings; the store holds at most one.
 */
open class Config(
    var isDad: Boolean = false,
    var currentChild: Children? = null
) : RealmObject()
