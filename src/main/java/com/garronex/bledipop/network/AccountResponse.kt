/*
 * Gson model holding the optional account string from a JSON response.
 */
package com.garronex.bledipop.network

import com.google.gson.annotations.SerializedName

data class AccountResponse(@SerializedName("account")  val account: String? = null)
