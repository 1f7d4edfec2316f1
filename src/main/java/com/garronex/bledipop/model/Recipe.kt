/*
 * A Realm object type with an empty body.
 */
package com.garronex.bledipop.model

import io.realm.RealmObject

open class Recipe : RealmObject()
