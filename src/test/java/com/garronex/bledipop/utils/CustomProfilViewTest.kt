/*
 * Tests CustomProfilView, a modal that lists the stored user's children as SelectChildView chips
 * in childSelectorLayout. setUp stores a user with children Léa (c1) and Tom (c2), with Léa as
 * Config's current child. The listener counts hideModal calls and records each id passed to
 * showDaForNewCurrentChild. Clicking a chip makes that child current in Realm and reports it
 * unless the child has passedDaCheck set. The profile, add-child and overlay controls each hide
 * the modal.
 */
package com.garronex.bledipop.utils

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garronex.bledipop.R
import com.garronex.bledipop.dao.ConfigDao
import com.garronex.bledipop.model.Children
import com.garronex.bledipop.model.Config
import com.garronex.bledipop.model.User
import com.garronex.bledipop.ui.addchild.AddChildActivity
import com.garronex.bledipop.ui.profile.ProfileActivity
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomProfilViewTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var realm: Realm
    private lateinit var tom: Children
    private val stored = listOf(User::class.java, Children::class.java, Config::class.java)
    private val daShownFor = mutableListOf<String>()
    private var hidden = 0

    @Before
    fun setUp() {
        realm = Realm.getDefaultInstance()
        // Deletes before inserting too, so rows left in the default Realm by another test class do
        // not add chips.
        realm.executeTransaction { r ->
            stored.forEach { r.delete(it) }
            val lea = r.createObject(Children::class.java).apply { id = "c1"; firstname = "Léa" }
            tom = r.createObject(Children::class.java).apply { id = "c2"; firstname = "Tom" }
            // Children are added in this order, which is the chip order the first test expects.
            r.createObject(User::class.java).childrens.addAll(listOf(lea, tom))
            r.createObject(Config::class.java).currentChild = lea
        }
    }

    @After
    fun tearDown() {
        realm.executeTransaction { r -> stored.forEach { r.delete(it) } }
        realm.close()
    }

    /**
     * The chips come from the data stored when the modal is created. The theme lets its layout
     * inflate.
     */
    private fun modal() = CustomProfilView(ContextThemeWrapper(app, R.style.AppTheme)).apply {
        listener = object : CustomProfilView.ProfileModalListener {
            override fun hideModal() { hidden++ }
            override fun showDaForNewCurrentChild(idChild: String) { daShownFor += idChild }
        }
    }

    private fun CustomProfilView.chips() = findViewById<LinearLayout>(R.id.childSelectorLayout)
        .let { layout -> (0 until layout.childCount).map { layout.getChildAt(it) as SelectChildView } }

    @Test
    fun selectingAnotherChildMakesItCurrentAndAsksForItsDa() {
        val chips = modal().chips()
        assertEquals(listOf("Léa", "Tom"), chips.map { it.findViewById<TextView>(R.id.childName).text.toString() })
        // Only the current child's chip starts selected.
        assertEquals(listOf(true, false), chips.map { it.isSelected })

        chips[1].performClick()

        assertEquals(listOf(false, true), chips.map { it.isSelected })
        assertEquals("c2", ConfigDao().getCurrentChild()?.id)
        // Tom has no passedDaCheck set, so switching to him is reported once, with his id.
        assertEquals(listOf("c2"), daShownFor)
    }

    @Test
    fun switchIsNotReportedWhenConfigDaoSaysNoDaIsNeeded() {
        // tom is a managed Realm object, so it can only be changed inside a transaction.
        realm.executeTransaction { tom.passedDaCheck = true }

        modal().chips()[1].performClick()

        assertEquals("c2", ConfigDao().getCurrentChild()?.id)
        assertTrue(daShownFor.isEmpty())
    }

    @Test
    fun profileAndAddChildOpenTheirScreensAndEveryExitHidesTheModal() {
        val modal = modal()
        modal.findViewById<View>(R.id.btnAccessProfil).performClick()
        // nextStartedActivity returns and removes the oldest recorded start, so each check sees
        // the screen opened by the click just before it.
        assertEquals(ProfileActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        modal.findViewById<View>(R.id.btnAddChild).performClick()
        assertEquals(AddChildActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        modal.findViewById<View>(R.id.overlayImg).performClick()
        // Profile, add-child and overlay clicks each called hideModal once.
        assertEquals(3, hidden)
    }
}
