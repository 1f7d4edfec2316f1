/*
 * Holds the list read from the key recipes in a Realm list that starts empty.
 */
package com.garronex.bledipop.network

import com.garronex.bledipop.model.Recipe
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

data class RecipeTagsResponse (
    @SerializedName("recipes")
    var recipes: RealmList<Recipe> = RealmList()
)
