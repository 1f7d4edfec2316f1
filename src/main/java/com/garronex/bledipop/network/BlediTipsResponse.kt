/*
 * Gson wrapper that reads the tips array into a Realm list, empty by default.
 */
package com.garronex.bledipop.network

import com.garronex.bledipop.model.BlediTips
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

data class BlediTipsResponse(
    @SerializedName("tips") var listTips: RealmList<BlediTips> = RealmList()
)
