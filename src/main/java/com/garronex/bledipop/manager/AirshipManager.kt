/*
 * Wraps the push SDK's shared instance: it switches user notifications on or off and records
 * ingredient opinions as custom analytics events.
 */
package com.garronex.bledipop.manager

import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent

object AirshipManager {

    fun enableNotif() {
        UAirship.shared().pushManager.userNotificationsEnabled = true
    }

    fun disableNotif() {
        UAirship.shared().pushManager.userNotificationsEnabled = false
    }

    /** Records the opinion on an ingredient as a push analytics event. */
    fun logIngredient(name: String, liked: Boolean) {
        val eventName = if (liked) "ingredient_liked" else "ingredient_disliked"
        // The ingredient's name travels as the "ingredient" property.
        UAirship.shared().analytics.addEvent(CustomEvent(eventName, mapOf("ingredient" to name)))
    }
}
