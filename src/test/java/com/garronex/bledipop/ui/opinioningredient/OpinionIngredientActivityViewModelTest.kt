/*
 * Tests OpinionIngredientActivityViewModel, which records a like or dislike of an ingredient for
 * the current child. setUp stores child c1 as Config's currentChild and ingredient i1 in Realm,
 * and empties StubServer.feedback. Each status change is checked in three places: the child's like
 * and dislike lists, StubServer.feedback keyed by child id and then ingredient id, and the
 * UAirship analytics event list. An id with no stored ingredient must change none of them.
 */
package com.garronex.bledipop.ui.opinioningredient

import android.os.Looper
import com.garronex.bledipop.dao.ConfigDao
import com.garronex.bledipop.model.CheckIngredient
import com.garronex.bledipop.model.Children
import com.garronex.bledipop.model.Config
import com.garronex.bledipop.network.idleUntil
import com.urbanairship.UAirship
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class OpinionIngredientActivityViewModelTest {

    private val realm = Realm.getDefaultInstance()
    private lateinit var child: Children

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.feedback.clear()
        realm.executeTransaction { r ->
            child = r.createObject(Children::class.java).apply { id = "c1"; firstname = "Léa" }
            // The child's name shown in names is read from this current child.
            r.createObject(Config::class.java).currentChild = child
            r.createObject(CheckIngredient::class.java).apply { id = "i1"; name = "Carotte" }
        }
    }

    @After
    fun tearDown() {
        realm.executeTransaction { r ->
            listOf(Children::class.java, Config::class.java, CheckIngredient::class.java).forEach { r.delete(it) }
        }
        realm.close()
    }

    private fun viewModel(id: String) = OpinionIngredientActivityViewModel(id).also {
        // ingredient is observed and the looper idled, so the ingredient is loaded before a test
        // calls updateStatus.
        it.ingredient.observeForever {}
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun likeThenDislikeLeavesTheIngredientDislikedHereAndOnTheServer() {
        val viewModel = viewModel("i1")
        assertEquals("Léa", viewModel.names.value!!.nameChild)
        viewModel.setNameIngredient("Carotte")
        assertEquals(OpinionIngredientActivityViewModel.Names("Léa", "Carotte"), viewModel.names.value)

        val events = UAirship.shared().analytics.events
        // The event count before the calls. Each updateStatus adds one event, and waiting for it
        // before the next call keeps the like and the dislike in order.
        val logged = events.size
        viewModel.updateStatus(true)
        idleUntil { events.size == logged + 1 }
        viewModel.updateStatus(false)
        idleUntil { events.size == logged + 2 }

        // The dislike replaced the like. The server holds one opinion per ingredient for the
        // child, and the local like list is empty again.
        assertEquals(mapOf("i1" to "dislike"), StubServer.feedback["c1"])
        val stored = ConfigDao().getCurrentChild()!!
        assertTrue(stored.listLikes.isEmpty())
        assertEquals(listOf("i1"), stored.listDisikes.toList())
        assertEquals(listOf("ingredient_liked", "ingredient_disliked"), events.takeLast(2).map { it.eventName })
    }

    @Test
    fun unknownIngredientChangesAndSendsNothing() {
        val events = UAirship.shared().analytics.events.size
        val viewModel = viewModel("unknown")

        viewModel.updateStatus(true)
        shadowOf(Looper.getMainLooper()).idle()

        // child is the managed object created in setUp, so its lists show what is stored.
        assertTrue(child.listLikes.isEmpty() && child.listDisikes.isEmpty())
        assertTrue(StubServer.feedback.isEmpty())
        assertEquals(events, UAirship.shared().analytics.events.size)
    }
}
