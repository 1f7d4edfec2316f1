/*
 * Shows a screen that lets the user switch push notifications on or off, driven by one boolean
 * flag accessed through the Preference delegate. onCreate inflates the layout, fills the views,
 * then wires the main button. Turning notifications off happens at once: the flag is cleared,
 * AirshipManager disables them, the analytics push property is updated, a toast confirms, and the
 * label is refreshed. Turning them on goes through a confirmation dialog that performs the reverse
 * steps only if the user accepts.
 */
package com.garronex.bledipop.ui.notification

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.garronex.bledipop.R
import com.garronex.bledipop.manager.AirshipManager
import com.garronex.bledipop.manager.AnalyticsManager
import com.garronex.bledipop.manager.ScreenEvent
import com.garronex.bledipop.utils.GlideApp
import com.garronex.bledipop.utils.Preference
import com.garronex.bledipop.utils.setVisible
import com.google.android.material.button.MaterialButton

class NotificationActivity : AppCompatActivity() {

    /**
     * Every read and write goes through the Preference delegate under this key, with true passed
     * as the default.
     */
    private var notificationAuthorized by Preference(this, "notificationAuthorized", true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setupUi and setupClickListeners, which look up views in this layout.
        setContentView(R.layout.activity_asknotificationpermission)
        setupUi()
        setupClickListeners()
        AnalyticsManager.sendScreenEvent(ScreenEvent.NOTIFICATIONS)
    }

    private fun setupUi() {
        findViewById<TextView>(R.id.screenTitle).text = getString(R.string.screen_title_ask_notification)
        // Hides the skip link and profile image, which this screen does not use. The back button
        // is then shown and simply closes the screen.
        findViewById<TextView>(R.id.skipAskNotification).setVisible(false)

        findViewById<ImageView>(R.id.imgProfile).setVisible(false)

        GlideApp
                .with(this)
                .load(R.drawable.illu_ask_notifications)
                .into(findViewById(R.id.imgAskNotification))

        findViewById<ImageView>(R.id.btnBack).setVisible(true)
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }

        // Same label choice as updateButtonText: a true flag offers the deactivate action,
        // otherwise the activate action.
        if (notificationAuthorized) {
            findViewById<MaterialButton>(R.id.btnAsk).text = getString(R.string.action_desactivate_notification)
        } else {
            findViewById<MaterialButton>(R.id.btnAsk).text = getString(R.string.action_activate_notification)
        }

        findViewById<TextView>(R.id.contentTitle).text = getString(R.string.title_ask_notification_permission)
        findViewById<TextView>(R.id.contentDescription).text = getString(R.string.body_ask_notification_permission)
    }

    /**
     * Only reached while the flag is false; refusing just closes the dialog and leaves
     * notifications off.
     */
    private fun showDialogPermission() {
        AlertDialog.Builder(this).setTitle(getString(R.string.title_dialog_notification))
                .setMessage(getString(R.string.message_dialog_notification))
                .setPositiveButton(R.string.action_authorise) { di, _ ->
                    notificationAuthorized = true
                    AirshipManager.enableNotif()
                    AnalyticsManager.updateUserPropertyPush()
                    // Runs after the flag is set so the label reflects the new state.
                    updateButtonText()
                    di.dismiss()

                }.setNegativeButton(R.string.action_refuse) { di, _ ->
                    di.dismiss()
                }
                .show()
    }

    private fun setupClickListeners() {
        findViewById<MaterialButton>(R.id.btnAsk).setOnClickListener {
            if (notificationAuthorized) {
                notificationAuthorized = false
                AirshipManager.disableNotif()
                AnalyticsManager.updateUserPropertyPush()
                Toast.makeText(this, getString(R.string.label_confirmation_notifications_disabled), Toast.LENGTH_SHORT).show()
                updateButtonText()
            } else
                showDialogPermission()
        }
    }

    private fun updateButtonText() {
        if (notificationAuthorized) {
            findViewById<MaterialButton>(R.id.btnAsk).text = getString(R.string.action_desactivate_notification)
        } else {
            findViewById<MaterialButton>(R.id.btnAsk).text = getString(R.string.action_activate_notification)
        }
    }
}
