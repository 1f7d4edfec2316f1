/*
 * Checks how a profile answer becomes the stored current user, and how the selected child and that
 * child's opinions survive when a profile is stored again. storeProfile maps a ProfileResponse
 * with fixed user data and the given (id, name) children to a User and saves it. ConfigDao picks
 * the current child, and CheckIngredientDao writes likes and dislikes into that child's lists.
 * tearDown clears the User, Address, Children and Config rows, so each test starts with no
 * profile.
 */
package com.garronex.bledipop.dao

import android.os.Looper
import com.garronex.bledipop.model.Address
import com.garronex.bledipop.model.CheckIngredient
import com.garronex.bledipop.model.Children
import com.garronex.bledipop.model.Config
import com.garronex.bledipop.model.User
import com.garronex.bledipop.network.responses.AddressRcu
import com.garronex.bledipop.network.responses.ProfileResponse
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date
import com.garronex.bledipop.network.responses.Children as ChildResponse

@RunWith(RobolectricTestRunner::class)
class StorageProfileTest {

    private lateinit var realm: Realm
    /**
     * Every child gets the same fixed birth date, so dateOfBirth can be checked for exact
     * equality.
     */
    private val born = Date(1_600_000_000_000L)

    @Before
    fun setUp() {
        realm = Realm.getDefaultInstance()
    }

    @After
    fun tearDown() {
        realm.executeTransaction { r ->
            listOf(User::class.java, Address::class.java, Children::class.java, Config::class.java).forEach { r.delete(it) }
        }
        realm.close()
    }

    private fun storeProfile(vararg children: Pair<String, String>) = UserDao(realm).updateInProfilAsync(
        ProfileResponse(
            id = "u1",
            email = "anna@example.org",
            optinMail = 1,
            address = AddressRcu("Lyon", "FR", "69001", "1 rue Neuve", "Bât. B"),
            childrens = children.map { (id, name) -> ChildResponse(false, born, name, "F", id) }
        ).mapToUser()
    )

    /**
     * Throws NoSuchElementException when no stored child has that id.
     */
    private fun child(id: String) = ConfigDao().childs!!.first { it.id == id }

    @Test
    fun profileIsStoredAsCurrentUserWithAddressAndChildren() {
        val user = UserDao(realm).getCurrentUserAsync()
        // The LiveData is observed before the write and the looper is idled after it, so the
        // asynchronous query delivers the stored user.
        user.observeForever {}

        storeProfile("c1" to "Léa", "c2" to "Tom")
        shadowOf(Looper.getMainLooper()).idle()

        val stored = user.value!!.single()
        assertEquals("anna@example.org", stored.email)
        // optinMail is sent as 1 and stored as true.
        assertTrue(stored.optinMail)
        assertEquals("1 rue Neuve", stored.address?.street)
        assertEquals("69001", stored.address?.postalCode)
        assertEquals(listOf("Léa", "Tom"), stored.childrens.map { it.firstname })
        assertEquals(born, stored.childrens[0].dateOfBirth)
    }

    @Test
    fun storingAgainReplacesTheUserAndKeepsEachRemainingChildWithItsState() {
        storeProfile("c1" to "Léa", "c2" to "Tom")
        ConfigDao().switchChildSelectedAndShowDaIfNeeded(child("c2"))
        CheckIngredientDao(realm).likeIngredient(CheckIngredient("i1", "Carrot"))

        // Storing c2 and c3 drops c1, renames c2 and adds c3. The selected child c2 keeps its
        // selection and its like of i1 through the replace.
        storeProfile("c2" to "Tommy", "c3" to "Zoé")

        // There is still one User row, so the new profile replaces the old one instead of adding
        // to it.
        assertEquals(1, realm.where(User::class.java).findAll().size)
        assertEquals(listOf("c2", "c3"), realm.where(Children::class.java).findAll().map { it.id })
        val current = ConfigDao().getCurrentChild()!!
        assertEquals("Tommy", current.firstname)
        assertEquals(listOf("i1"), current.listLikes)

        // Once the selected child leaves the profile, the only child left becomes current.
        storeProfile("c3" to "Zoé")
        assertEquals("c3", ConfigDao().getCurrentChild()?.id)
    }

    @Test
    fun switchingChildAsksForTheDaScreenOnlyForANewChildWithoutDaCheck() {
        storeProfile("c1" to "Léa", "c2" to "Tom")
        realm.executeTransaction { child("c2").passedDaCheck = true }
        val dao = ConfigDao()

        // Switching to c1, which is new and has no Da check, asks for the Da screen. Switching to
        // c1 again gives false because it is already current. Switching to c2 gives false because
        // c2 has passed the check, yet c2 still becomes current.
        assertTrue(dao.switchChildSelectedAndShowDaIfNeeded(child("c1")))
        assertFalse(dao.switchChildSelectedAndShowDaIfNeeded(child("c1")))
        assertFalse(dao.switchChildSelectedAndShowDaIfNeeded(child("c2")))
        assertEquals("c2", dao.getCurrentChild()?.id)
        // Switching updates a single Config row instead of adding one row per switch.
        assertEquals(1, realm.where(Config::class.java).findAll().size)
    }

    @Test
    fun opinionPutsTheIngredientInOneListOfTheCurrentChild() {
        val dao = CheckIngredientDao(realm)
        val carrot = CheckIngredient("i1", "Carrot")
        storeProfile("c1" to "Léa")
        // Before any child is selected, an opinion is not stored, so c1's lists stay empty.
        dao.likeIngredient(carrot)
        assertTrue(child("c1").listLikes.isEmpty())

        ConfigDao().switchChildSelectedAndShowDaIfNeeded(child("c1"))
        dao.likeIngredient(carrot)
        dao.likeIngredient(carrot)
        // Liking twice keeps a single entry.
        assertEquals(listOf("i1"), child("c1").listLikes)

        dao.dislikeIngredient(carrot)
        // Disliking moves the ingredient from likes to dislikes. A null ingredient changes
        // nothing.
        dao.dislikeIngredient(null)
        assertTrue(child("c1").listLikes.isEmpty())
        assertEquals(listOf("i1"), child("c1").listDisikes)
    }
}
