/*
 * Child record data: id and isDeleted default to null, and all other fields are required.
 */
package com.garronex.bledipop.network.requests

import java.util.Date

data class GigyaUserChildRequest(
    val id: String? = null,
    val firstName: String,
    val dateOfBirth: Date,
    val gender: String,
    val isDeleted: Boolean? = null,
)
