/*
 * Builds a log line as "[type] [action] message", indents NETWORK_USE and UI entries by eight
 * spaces, sends it to Crashlytics and returns it.
 */
package com.garronex.bledipop.manager

import com.google.firebase.crashlytics.FirebaseCrashlytics

object LogManager {

    @JvmStatic
    fun log(type: TYPE, action: String, message: String = ""): String {

        val log = "[${type.name}] [$action] $message".let {
            if (type == TYPE.NETWORK_USE || type == TYPE.UI) "        $it" else it
        }.apply {
            FirebaseCrashlytics.getInstance().log(this)
        }

        return log
    }
}
