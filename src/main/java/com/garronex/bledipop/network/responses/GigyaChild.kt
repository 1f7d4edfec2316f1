/*
 * Child record as Gigya sends it, with dateOfBirth kept as a raw string.
 */
package com.garronex.bledipop.network.responses

/**
 * Only id is non-null; the other fields may be null.
 */
data class GigyaChild(
    val id:String,
    val firstName:String?,
    val dateOfBirth:String?,
    val gender:String?
)
