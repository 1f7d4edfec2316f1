// Stand-in for the Urban Airship push SDK's push settings (com.urbanairship.push.PushManager):
// only whether the user lets notifications through, kept in memory.
package com.urbanairship.push

class PushManager {
    var userNotificationsEnabled: Boolean = false
}
