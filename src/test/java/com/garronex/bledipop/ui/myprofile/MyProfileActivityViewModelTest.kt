/*
 * Robolectric tests of MyProfileActivityViewModel against StubServer and the default Realm. Most
 * tests sign up an account, store a matching User and wait for currentUser to fill. They then run
 * an update or a deletion and check the StubServer.Account, the stored user, the saved token and,
 * on failure, how handleNetworkError shows the error. outcome subscribes to a result LiveData
 * before starting the action, so no posted Resource is missed, and waits for a terminal one.
 * tearDown empties the four Realm classes so no test sees another's rows.
 */
package com.garronex.bledipop.ui.myprofile

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.garronex.bledipop.R
import com.garronex.bledipop.application.MyApplication
import com.garronex.bledipop.dao.CredentialsDao
import com.garronex.bledipop.dao.UserDao
import com.garronex.bledipop.model.Address
import com.garronex.bledipop.model.Children
import com.garronex.bledipop.model.ChildrenTempUdpate
import com.garronex.bledipop.model.Config
import com.garronex.bledipop.model.User
import com.garronex.bledipop.network.AddressUpdate
import com.garronex.bledipop.network.FeedbackType
import com.garronex.bledipop.network.RcuException
import com.garronex.bledipop.network.handleNetworkError
import com.garronex.bledipop.network.idleUntil
import com.garronex.bledipop.network.services.GigyaService
import com.garronex.bledipop.network.signUp
import com.garronex.bledipop.ui.base.Resource
import io.realm.Realm
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MyProfileActivityViewModelTest {

    private val realm = Realm.getDefaultInstance()
    /**
     * Parsed with Locale.US so the date does not depend on the machine's locale. Children's birth
     * dates are compared against it.
     */
    private val born = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2023-04-02")!!

    @After
    fun tearDown() {
        realm.executeTransaction { r ->
            listOf(User::class.java, Address::class.java, Children::class.java, Config::class.java).forEach { r.delete(it) }
        }
        realm.close()
    }

    /** An account on the server, logged in, and its user stored locally. */
    private fun loggedIn(email: String): Pair<MyProfileActivityViewModel, StubServer.Account> {
        // secret123 is the old password that the changePassword calls below must match.
        signUp(email, "secret123")
        UserDao(realm).updateInProfilAsync(User(id = "u1", email = email, firstname = "Anna", lastname = "Martin"))
        val viewModel = MyProfileActivityViewModel()
        // Observing keeps currentUser active so its value gets filled. idleUntil then runs the
        // looper until it holds at least one user.
        viewModel.currentUser.observeForever {}
        idleUntil { viewModel.currentUser.value?.isNotEmpty() == true }
        // single throws unless exactly one account on the server has this email. That is why each
        // test signs up with its own address.
        return viewModel to StubServer.accounts.values.single { it.email == email }
    }

    private fun outcome(result: LiveData<Resource<Unit>>, call: () -> Unit): Resource<Unit> {
        val seen = mutableListOf<Resource<Unit>>()
        // The observer is registered before call(), so a value posted during the call is recorded
        // too.
        result.observeForever { seen += it }
        call()
        // Keeps idling while nothing has been seen or the last value is not yet SUCCESS or ERROR,
        // for example LOADING.
        idleUntil { seen.lastOrNull()?.status.let { it == Resource.Status.SUCCESS || it == Resource.Status.ERROR } }
        return seen.last()
    }

    /**
     * The confirmation is set equal to the new password, which checkPasswordModelValidity
     * requires, as the first test shows.
     */
    private fun MyProfileActivityViewModel.changePassword(old: String, new: String) {
        updateOldPassword(old)
        updateNewPassword(new)
        updateConfirmPassword(new)
    }

    @Test
    fun editsAreCollectedAndStoredChildrenMissingFromTheListAreAdded() {
        val viewModel = MyProfileActivityViewModel()
        // A fresh view model with no password fields set passes the check. A mismatched
        // confirmation fails it, and a matching one passes again.
        assertTrue(viewModel.checkPasswordModelValidity())
        viewModel.updateNewPassword("newsecret1")
        viewModel.updateConfirmPassword("newsecret2")
        assertFalse(viewModel.checkPasswordModelValidity())
        viewModel.updateConfirmPassword("newsecret1")
        assertTrue(viewModel.checkPasswordModelValidity())

        viewModel.setFirsname("Anne")
        viewModel.setOptinSms(true)
        viewModel.currentChildren = RealmList(
            Children(id = "c1", firstname = "Léa", dateOfBirth = born, gender = "F"),
            Children(id = "c2", firstname = "Tom", dateOfBirth = born, gender = "M")
        )
        // c1 is in currentChildren and also edited, so its edit ("Léna") takes its place. The edit
        // with a null id is added as a new child. c2 was not edited and is kept from
        // currentChildren. The result is Léna, Zoé, Tom.
        viewModel.addBabies(mutableListOf(ChildrenTempUdpate("c1", "Léna", born, "F"), ChildrenTempUdpate(null, "Zoé", born, "F")))

        val request = viewModel.updateProfilRequest
        assertEquals("Anne", request.firstname)
        // setOptinSms(true) is sent as the integer 1.
        assertEquals(1, request.optinSms)
        assertEquals(listOf("Léna", "Zoé", "Tom"), request.children.map { it.firstname })
    }

    @Test
    fun profileUpdateIsSentThenTheAccountIsFetchedAndStored() {
        val (viewModel, account) = loggedIn("anna@example.org")
        viewModel.setFirsname("Anne")
        viewModel.setPhoneNumber("0601020304")
        viewModel.addBabies(mutableListOf(ChildrenTempUdpate(null, "Léa", born, "F")))
        viewModel.setAddress(AddressUpdate("1 rue Neuve", "Lyon", "69001", "FR"))
        viewModel.changePassword("secret123", "newsecret1")

        assertEquals(Resource.Status.SUCCESS, outcome(viewModel.getUpdateResult()) { viewModel.updateProfileUser() }.status)

        assertEquals("newsecret1", account.password)
        val user = viewModel.currentUser.value!!.single()
        assertEquals("Anne", user.firstname)
        assertEquals("Martin", user.lastname)
        assertEquals("0601020304", user.phoneNumber)
        assertEquals("69001", user.address?.postalCode)
        val child = user.childrens.single()
        // The child's id comes from the server, because the edit carried null.
        assertEquals(account.children.single().id, child.id)
        assertEquals("Léa", child.firstname)
        assertEquals(born, child.dateOfBirth)
    }

    @Test
    fun wrongOldPasswordIsRefused() {
        val (viewModel, account) = loggedIn("bob@example.org")
        viewModel.setFirsname("Robert")
        viewModel.changePassword("not-my-password", "newsecret1")

        val result = outcome(viewModel.getUpdateResult()) { viewModel.updateProfileUser() }

        // A wrong old password surfaces as a retrofit HttpException with code 403. The account is
        // left untouched: the password is unchanged and firstName is still empty, so the name edit
        // was not applied either.
        assertEquals(403, (result.error?.error as HttpException).code())
        assertEquals("secret123", account.password)
        assertEquals("", account.firstName)
    }

    @Test
    fun refusedUpdatePostsAnErrorShownWithTheServerMessage() {
        val (viewModel, account) = loggedIn("carla@example.org")
        // An email without "@" is refused, and the account keeps the address it was registered
        // with.
        viewModel.setEmail("carla.example.org")

        val result = outcome(viewModel.getUpdateResult()) { viewModel.updateProfileUser() }

        assertEquals(Resource.Status.ERROR, result.status)
        assertEquals("carla@example.org", account.email)
        // Called on the application context, handleNetworkError shows the server's message
        // ("Invalid email") as a toast.
        MyApplication.instance.handleNetworkError(result.error!!.error)
        assertEquals("Invalid email", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletingTheAccountLogsOut() {
        val (viewModel, account) = loggedIn("dan@example.org")

        val result = outcome(viewModel.getDeleteAccountResult()) { viewModel.deleteAccount() }

        // On success the account is gone from StubServer and no User is left in Realm. Both the
        // in-memory GigyaService.userToken and the stored id token are cleared.
        assertEquals(Resource.Status.SUCCESS, result.status)
        assertFalse(StubServer.accounts.containsKey(account.id))
        assertTrue(realm.where(User::class.java).findAll().isEmpty())
        assertNull(GigyaService.userToken)
        assertEquals("", CredentialsDao().getIdTokenLogin())
    }

    @Test
    fun profileAndPasswordUpdateGoThroughTheProfileAndIdentityServices() {
        val (viewModel, account) = loggedIn("emma@example.org")
        // Kept to show that updateUserDataAndPassword stores a new token, and that the same new
        // token is set on GigyaService.
        val firstToken = CredentialsDao().getIdTokenLogin()
        viewModel.setEmail("emma@example.org")
        viewModel.setFirsname("Emmy")
        viewModel.setLastname("Durand")
        viewModel.changePassword("secret123", "newsecret1")

        val result = outcome(viewModel.getUpdateResult()) { viewModel.updateUserDataAndPassword() }

        assertEquals(Resource.Status.SUCCESS, result.status)
        assertEquals("Emmy" to "Durand", account.firstName to account.lastName)
        assertEquals("newsecret1", account.password)
        assertEquals("Durand", viewModel.currentUser.value!!.single().lastname)
        assertNotEquals(firstToken, CredentialsDao().getIdTokenLogin())
        assertEquals(CredentialsDao().getIdTokenLogin(), GigyaService.userToken)
    }

    @Test
    fun profileErrorCodeBecomesItsTextAndIsShownInADialog() {
        val (viewModel, account) = loggedIn("fred@example.org")
        viewModel.setEmail("fred@example.org")
        viewModel.setPhoneNumber("call me")
        viewModel.changePassword("secret123", "newsecret1")

        // An invalid phone number yields an RcuException whose message is the text of
        // rcu_error_phone_invalid, and the password stays unchanged.
        val error = outcome(viewModel.getUpdateResult()) { viewModel.updateUserDataAndPassword() }.error!!.error

        val text = MyApplication.instance.getString(R.string.rcu_error_phone_invalid)
        assertEquals(text, (error as RcuException).message)
        assertEquals("secret123", account.password)
        // FeedbackType.DIALOG needs an activity. The dialog's standard message view must show the
        // same text.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.handleNetworkError(error, FeedbackType.DIALOG)
        assertEquals(text, ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
