/*
 * Wraps the WeeklyMenu under the JSON key menu, defaulting to WeeklyMenu().
 */
package com.garronex.bledipop.network

import com.garronex.bledipop.model.WeeklyMenu
import com.google.gson.annotations.SerializedName

data class WeeklyMenuResponse(
    @SerializedName("menu")
    var menu: WeeklyMenu = WeeklyMenu()
)
