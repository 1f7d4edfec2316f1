/*
 * Starts the app under Robolectric the way a launcher would and prints what the first screen
 * shows. It resolves the activity that answers MAIN/LAUNCHER for this package, runs it through its
 * full setup lifecycle, and drains the main looper. It then walks the view tree depth first and
 * collects the non-empty text of every shown TextView.
 */
package com.garronex.bledipop

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Start harness, not a test: Robolectric boots the application the manifest names, then this
 * starts the manifest's launcher activity and prints every visible text on its screen.
 *
 * Run: mvn -o -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    @Test
    fun launch() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails when no activity or more than one activity matches, so the manifest must
        // declare exactly one launcher activity.
        val launcher = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, main).setup().get()
        // Runs the work posted to the main thread during setup, so views filled in after creation
        // are included.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = mutableListOf<String>()
        fun collect(view: View) {
            // isShown is false when this view or any ancestor is not visible, so a hidden subtree
            // is skipped in full. Subclasses such as Button are listed under their own class name.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotEmpty()) texts += "[${view.javaClass.simpleName}] ${view.text}"
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(activity.window.decorView)

        println("Application: ${app.javaClass.name}")
        println("Screen: ${activity.javaClass.name}")
        texts.forEach(::println)
        // The only check is that at least one text was found.
        assertTrue("the launcher screen shows no text", texts.isNotEmpty())
    }
}
