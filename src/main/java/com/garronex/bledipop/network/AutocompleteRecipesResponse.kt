/*
 * Gson model of recipe title suggestions read from recipe_titles, nullable.
 */
package com.garronex.bledipop.network

import com.google.gson.annotations.SerializedName

data class AutocompleteRecipesResponse( @SerializedName("recipe_titles") val recipes: ArrayList<String>? = null)
