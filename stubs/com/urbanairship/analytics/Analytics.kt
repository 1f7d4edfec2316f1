// Stand-in for the Urban Airship push SDK's analytics (com.urbanairship.analytics): custom events
// are recorded in memory instead of being uploaded.
package com.urbanairship.analytics

class CustomEvent(val eventName: String, val properties: Map<String, String>)

class Analytics {
    val events: MutableList<CustomEvent> = mutableListOf()

    fun addEvent(event: CustomEvent) {
        events.add(event)
    }
}
