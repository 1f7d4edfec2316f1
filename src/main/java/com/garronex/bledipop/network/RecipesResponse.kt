/*
 * Page of recipes read from the key recipes; page, perPage and total default to zero and have no
 * SerializedName.
 */
package com.garronex.bledipop.network

import com.garronex.bledipop.model.Recipe
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

data class RecipesResponse(
    @SerializedName("recipes")
    val recipes: RealmList<Recipe> = RealmList(),
    val page: Int = 0,
    val perPage: Int = 0,
    val total: Int = 0
)
