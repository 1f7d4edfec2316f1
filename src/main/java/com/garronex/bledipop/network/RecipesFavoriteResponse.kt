/*
 * Gson envelope for favorite recipes under the key recipes, kept in a RealmList that starts empty.
 */
package com.garronex.bledipop.network

import com.garronex.bledipop.model.RecipeFavorite
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

data class RecipesFavoriteResponse(
    @SerializedName("recipes")
    val recipes: RealmList<RecipeFavorite> = RealmList()
)
