package com.garronex.bledipop.utils

import android.content.Context

/**
 * The id of the app resource of that name and type ("string", "drawable"...), 0 if none.
 */
fun Context.resIdByName(name: String, type: String): Int = resources.getIdentifier(name, type, packageName)
