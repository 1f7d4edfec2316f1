/*
 * A stored news item; NewsAdapter shows each one as a card.
 */
package com.garronex.bledipop.model

import io.realm.RealmObject

open class News(
    var title: String? = null,
    var subtitle: String? = null,
    var linkLabel: String? = null,
    var type: String? = null,
    var imageUrl: String? = null
) : RealmObject()
