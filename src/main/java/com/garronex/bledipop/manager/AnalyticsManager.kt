package com.garronex.bledipop.manager

import com.garronex.bledipop.application.MyApplication
import com.urbanairship.UAirship
import com.zentatix.lib.TCAppVars
import com.zentatix.lib.ZentaTix

/** Sends screen views and user properties through the tag SDK. */
object AnalyticsManager {

    private const val SITE_ID = 3917
    private const val CONTAINER_ID = 2

    private val tag by lazy { ZentaTix(SITE_ID, CONTAINER_ID, MyApplication.instance) }

    fun sendScreenEvent(screen: ScreenEvent) {
        tag.execute(TCAppVars().apply {
            addData("#EVENT#", "screen_view")
            addData("#SCREEN_NAME#", screen.screenName)
        })
    }

    /** Reports whether push notifications are on, as the push SDK currently has it. */
    fun updateUserPropertyPush() {
        tag.execute(TCAppVars().apply {
            addData("#EVENT#", "user_property")
            addData("#PUSH_ENABLED#", UAirship.shared().pushManager.userNotificationsEnabled.toString())
        })
    }
}
