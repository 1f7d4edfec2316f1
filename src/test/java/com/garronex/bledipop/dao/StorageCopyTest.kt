/*
 * Checks that the DAOs copy menus, foods, compositions, preparations and content pages into the
 * default Realm and read them back intact. setUp opens the default instance. tearDown deletes the
 * twelve model classes listed there and closes the instance, so each test starts from an empty
 * store as long as it writes only those classes. The helpers build new unmanaged objects on every
 * call, so a test can change one copy and compare it with what was stored. The last test also
 * follows LiveData results and idles Robolectric's main looper so that Realm change notifications
 * are delivered.
 */
package com.garronex.bledipop.dao

import android.os.Looper
import com.garronex.bledipop.model.CheckIngredient
import com.garronex.bledipop.model.Complement
import com.garronex.bledipop.model.Composition
import com.garronex.bledipop.model.DailyMenu
import com.garronex.bledipop.model.Food
import com.garronex.bledipop.model.Ingredient
import com.garronex.bledipop.model.Menu
import com.garronex.bledipop.model.More
import com.garronex.bledipop.model.Preparation
import com.garronex.bledipop.model.Product
import com.garronex.bledipop.model.Recipe
import com.garronex.bledipop.model.Tips
import io.realm.Realm
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StorageCopyTest {

    private lateinit var realm: Realm

    @Before
    fun setUp() {
        realm = Realm.getDefaultInstance()
    }

    @After
    fun tearDown() {
        // All the deletes run in one transaction. A class written by a test but left out of this
        // list would leave rows behind for the next test.
        realm.executeTransaction { r ->
            listOf(DailyMenu::class.java, Food::class.java, Composition::class.java, Ingredient::class.java,
                Product::class.java, Preparation::class.java, Tips::class.java, Complement::class.java,
                More::class.java, Menu::class.java, CheckIngredient::class.java, Recipe::class.java).forEach { r.delete(it) }
        }
        // getDefaultInstance is reference counted, so this close releases the reference taken in
        // setUp.
        realm.close()
    }

    /**
     * The id and the title are both set to the given text, so foods("carrot") gives one Food whose
     * id and title are both "carrot".
     */
    private fun foods(vararg titles: String) = RealmList(*titles.map { Food(id = it, title = it) }.toTypedArray())

    /**
     * Only the first ingredient has a product, which lets the tests check both a set and a null
     * link.
     */
    private fun purees() = listOf(
        Composition("Purée", RealmList(Ingredient("carrot", Product("p1", "Carrot jar")), Ingredient("water"))),
        Composition("Dessert", RealmList(Ingredient("pear")))
    )

    /**
     * Fills the receiver and returns it, so a RealmList can be built from a List or from query
     * results.
     */
    private fun <T> RealmList<T>.from(items: List<T>) = apply { addAll(items) }

    @Test
    fun dailyMenuIsFoundAgainWithItsMealsInOrder() {
        val menu = DailyMenu(lunch = foods("carrot", "rice"), snack = foods("apple"), dinner = foods("soup", "pear", "yogurt"))

        // This is called outside any transaction, so it must open its own write transaction.
        DailyMenuDao(realm).updatesInTransaction(RealmList(menu))

        val stored = realm.where(DailyMenu::class.java).findAll().single()
        // Each meal list keeps the order in which it was given.
        assertEquals(listOf("carrot", "rice"), stored.lunch.map { it.title })
        assertEquals(listOf("apple"), stored.snack.map { it.id })
        assertEquals(listOf("soup", "pear", "yogurt"), stored.dinner.map { it.title })
        // Two lunch foods, one snack and three dinner foods give 2 + 1 + 3 = 6 rows, one per
        // distinct id.
        assertEquals(6, realm.where(Food::class.java).findAll().size)
    }

    @Test
    fun compositionIsStoredWithItsIngredientsAndProducts() {
        CompositionDao(realm).updateInTransaction(purees()[0])

        val stored = realm.where(Composition::class.java).findAll().single()
        assertEquals("Purée", stored.title)
        assertEquals(listOf("carrot", "water"), stored.ingredients.map { it.text })
        assertEquals("Carrot jar", stored.ingredients[0].product?.name)
        // An ingredient made without a product is stored with a null link, not with an empty
        // Product.
        assertNull(stored.ingredients[1].product)
        // The linked product is copied into its own row and can be queried by id.
        assertEquals("p1", realm.where(Product::class.java).findAll().single().id)
    }

    @Test
    fun shouldUpdateCompositionsTellsChangedListsFromEqualOnes() {
        val dao = CompositionDao(realm)
        dao.updatesInTransaction(RealmList<Composition>().from(purees()))
        val stored = RealmList<Composition>().from(realm.where(Composition::class.java).findAll())

        // A fresh copy with equal content gives false, so the comparison is by value, not by
        // identity.
        assertFalse(dao.shouldUpdateCompositions(stored, purees()))
        // The same compositions in reverse order count as a change, so order matters.
        assertTrue(dao.shouldUpdateCompositions(stored, purees().reversed()))
        // A change two levels down, in a product name inside an ingredient, is detected, as is an
        // extra ingredient on the next line.
        assertTrue(dao.shouldUpdateCompositions(stored, purees().also { it[0].ingredients[0].product?.name = "Carrot pouch" }))
        assertTrue(dao.shouldUpdateCompositions(stored, purees().also { it[1].ingredients.add(Ingredient("sugar")) }))
        // Null new data against stored data counts as a change; null on both sides does not.
        assertTrue(dao.shouldUpdateCompositions(stored, null))
        assertFalse(dao.shouldUpdateCompositions(null, null))
    }

    @Test
    fun preparationsAreStoredAndComparedByTitleAndSteps() {
        fun preparations() = listOf(Preparation("Purée", RealmList("Peel", "Cook", "Mix")), Preparation("Compote", RealmList()))
        val dao = PreparationDao(realm)
        dao.updatesInTransaction(RealmList<Preparation>().from(preparations()))
        val stored = RealmList<Preparation>().from(realm.where(Preparation::class.java).findAll())

        // Steps are kept in the order they were given.
        assertEquals(listOf("Peel", "Cook", "Mix"), stored[0].steps)
        assertFalse(dao.shouldUpdatePreparation(stored, preparations()))
        // Reversing Peel, Cook, Mix to Mix, Cook, Peel counts as a change, and so does renaming
        // the second title.
        assertTrue(dao.shouldUpdatePreparation(stored, preparations().also { it[0].steps.reverse() }))
        assertTrue(dao.shouldUpdatePreparation(stored, preparations().also { it[1].title = "Soup" }))
        // Nothing stored against new data also calls for an update.
        assertTrue(dao.shouldUpdatePreparation(null, preparations()))
    }

    @Test
    fun tipsComplementsMenusAndMorePagesAreCopiedInTheOpenTransaction() {
        // These updates calls write inside the transaction the caller opened.
        realm.executeTransaction {
            TipsDao(realm).updates(RealmList(Tips("Water", "Offer water"), Tips("Salt", "No salt")))
            ComplementDao(realm).updates(RealmList(Complement("https://x/1", "Jar", "https://x/1.png", "Carrot jar")))
            MenuDao(realm).updates(RealmList(Menu("Lunch", "Carrots", "p1", "r1")))
            MoreDao(realm).updates(RealmList(More("Legal", "<p>Terms</p>")))
        }

        // The tips come back in the order they were inserted.
        assertEquals(listOf("Offer water", "No salt"), realm.where(Tips::class.java).findAll().map { it.text })
        assertEquals("Carrot jar", realm.where(Complement::class.java).findFirst()?.productName)
        assertEquals("r1", realm.where(Menu::class.java).findFirst()?.recipeId)
        assertEquals("<p>Terms</p>", realm.where(More::class.java).findFirst()?.html)
    }

    @Test
    fun baseDaoReadsAllOrByIdFollowsChangesAndDeleteAllClearsItsOwnRows() {
        val dao = CheckIngredientDao(realm)
        dao.updatesInTransaction(RealmList(CheckIngredient("i1", "Carrot"), CheckIngredient("i2", "Pea")))
        val allSizes = mutableListOf<Int>()
        // observeForever needs no lifecycle owner. Each emission records its size, so allSizes
        // collects every result size delivered.
        dao.getAll<CheckIngredient>().observeForever { allSizes.add(it.size) }
        val byId = dao.getDataWithIdAsync<CheckIngredient>("i2")
        byId.observeForever {}
        // Idling delivers the first asynchronous results before the write below.
        shadowOf(Looper.getMainLooper()).idle()

        dao.updateInTransaction(CheckIngredient("i3", "Leek"))
        // The insert triggers a change notification, which arrives on this idle.
        shadowOf(Looper.getMainLooper()).idle()

        // distinct() drops repeated emissions of the same size: the list saw 2 rows, then 3 after
        // the insert.
        assertEquals(listOf(2, 3), allSizes.distinct())
        // The by-id query still holds only i2 after i3 is added.
        assertEquals(listOf("Pea"), byId.value?.map { it.name })
        // A Recipe row is created to show that deleteAll clears only CheckIngredient rows and
        // leaves the single Recipe in place.
        realm.executeTransaction { it.createObject(Recipe::class.java) }
        dao.deleteAll()
        assertTrue(dao.getAllOnce<CheckIngredient>().isEmpty())
        assertEquals(1, dao.getAllOnce<Recipe>().size)
    }
}
