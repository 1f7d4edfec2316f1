package com.garronex.bledipop.manager

/** Screens reported by [AnalyticsManager.sendScreenEvent], with the name sent in the hit. */
enum class ScreenEvent(val screenName: String) {
    NOTIFICATIONS("notifications")
}
