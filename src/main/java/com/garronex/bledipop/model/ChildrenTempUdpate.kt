package com.garronex.bledipop.model

import java.util.Date

/**
 * A child as sent in a profile update; a null id is a new child.
 */
data class ChildrenTempUdpate(
    var id: String? = null,
    var firstname: String,
    var dateOfBirth: Date,
    var gender: String,
    var delete: Boolean? = null
)
