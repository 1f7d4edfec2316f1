/*
 * Shows the simple-screen layout under the profile title.
 */
package com.garronex.bledipop.ui.profile

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garronex.bledipop.R

/** The parent's profile screen, opened from the profile modal. */
class ProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_screen)
        setTitle(R.string.title_profile)
        // Reads back the title set above, so the header matches the window title.
        findViewById<TextView>(R.id.screenTitle).text = title
    }
}
