/*
 * Wraps a single recipe read from the key recipe, null if missing.
 */
package com.garronex.bledipop.network

import com.garronex.bledipop.model.Recipe
import com.google.gson.annotations.SerializedName

data class RecipeResponse (
    @SerializedName("recipe")
    var recipe: Recipe? = null
)
