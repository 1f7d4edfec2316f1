// Stand-in for the Urban Airship push SDK entry point (com.urbanairship.UAirship), which is not
// served here: one shared instance holding the push settings and the analytics events in memory.
package com.urbanairship

import com.urbanairship.analytics.Analytics
import com.urbanairship.push.PushManager

class UAirship private constructor() {

    val pushManager = PushManager()
    val analytics = Analytics()

    companion object {
        private val instance = UAirship()

        @JvmStatic
        fun shared(): UAirship = instance
    }
}
