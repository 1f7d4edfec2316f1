/*
 * A titled, ordered list of step strings, stored in Realm.
 */
package com.garronex.bledipop.model

import io.realm.RealmList
import io.realm.RealmObject

open class Preparation(
    var title: String? = null,
    var steps: RealmList<String> = RealmList()
) : RealmObject()
