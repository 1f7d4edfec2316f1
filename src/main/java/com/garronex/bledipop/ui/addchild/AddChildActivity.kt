/*
 * Shows the shared simple-screen layout titled with the add-child string.
 */
package com.garronex.bledipop.ui.addchild

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garronex.bledipop.R

/** The add-a-child screen, opened from the profile modal. */
class AddChildActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_screen)
        setTitle(R.string.title_add_child)
        // Copies the activity title, just set, into the layout's own title view; setTitle must run
        // first.
        findViewById<TextView>(R.id.screenTitle).text = title
    }
}
