/*
 * Gson model of a child record keyed by id, whose nullable fields stay null when the JSON leaves
 * them out.
 */
package com.garronex.bledipop.network

import com.google.gson.annotations.SerializedName
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Every property has a default, so Kotlin generates a no-argument constructor that Gson can use to
 * build the object.
 */
data class PartialChild(
        @PrimaryKey
        @SerializedName("id")
        var id: String = "",

        @SerializedName("start_of_da")
        var startOfDa: Date? = null,

        @SerializedName("state_of_da")
        var stateOfDa: String? = null,

        @SerializedName("day_of_da")
        var dayOfDa: Int? = null
)
