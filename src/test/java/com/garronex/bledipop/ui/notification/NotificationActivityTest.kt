/*
 * Tests how NotificationActivity's btnAsk switches push through the UAirship push manager and
 * stores the choice under notificationAuthorized in the default shared preferences. When push is
 * on, one tap turns it off and shows a toast. When push is off, the tap opens an AlertDialog: its
 * positive button turns push on, and its negative button changes nothing. tap clicks the button,
 * and optionally a dialog button, then idles the main looper so posted work finishes before the
 * asserts. Preferences are cleared after each test, while the push state is set at the start of
 * each one.
 */
package com.garronex.bledipop.ui.notification

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.garronex.bledipop.R
import com.google.android.material.button.MaterialButton
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * packageName + "_preferences" is the file that PreferenceManager's default shared preferences
     * use.
     */
    private val prefs = app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)
    private val push = UAirship.shared().pushManager

    @After
    fun tearDown() {
        // commit writes synchronously, so the clearing is done before the next test starts.
        prefs.edit().clear().commit()
    }

    private fun launch() = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()

    private val NotificationActivity.button get() = findViewById<MaterialButton>(R.id.btnAsk)

    private fun NotificationActivity.tap(dialogButton: Int? = null) {
        button.performClick()
        // Only when a dialog button is given. The latest dialog must then be an AlertDialog, or
        // the cast fails.
        dialogButton?.let { (ShadowDialog.getLatestDialog() as AlertDialog).getButton(it).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun buttonTurnsPushOffAtOnceAndTheChoiceOutlivesTheScreen() {
        push.userNotificationsEnabled = true
        val activity = launch()
        assertEquals(activity.getString(R.string.action_desactivate_notification), activity.button.text)

        activity.tap()

        assertFalse(push.userNotificationsEnabled)
        assertEquals(activity.getString(R.string.label_confirmation_notifications_disabled), ShadowToast.getTextOfLatestToast())
        assertEquals(activity.getString(R.string.action_activate_notification), activity.button.text)
        // A second, freshly launched activity shows the same label, so the choice is read back
        // from stored state rather than held only by the first screen.
        assertEquals(activity.getString(R.string.action_activate_notification), launch().button.text)
    }

    @Test
    fun whenOffTheDialogTurnsPushOnAndRefusingChangesNothing() {
        prefs.edit().putBoolean("notificationAuthorized", false).commit()
        push.userNotificationsEnabled = false
        val activity = launch()

        activity.tap(DialogInterface.BUTTON_NEGATIVE)
        // Reading with default true shows the stored value really is false, not merely absent.
        assertFalse(prefs.getBoolean("notificationAuthorized", true))
        assertFalse(push.userNotificationsEnabled)
        assertEquals(activity.getString(R.string.action_activate_notification), activity.button.text)

        activity.tap(DialogInterface.BUTTON_POSITIVE)
        // Here the default is false, so true can only come from what the positive button stored.
        assertTrue(prefs.getBoolean("notificationAuthorized", false))
        assertTrue(push.userNotificationsEnabled)
        assertEquals(activity.getString(R.string.action_desactivate_notification), activity.button.text)
    }
}
