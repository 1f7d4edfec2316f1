/*
 * Holds a user's profile edits in memory and sends them to remote services, reporting progress as
 * loading, success or error through single-fire events. UI setters fill updateProfilRequest and a
 * password model, so they must run before an update is started. updateProfileUser sends one Gigya
 * update, re-fetches the user and stores the result in Realm. updateUserDataAndPassword goes
 * through RCU and SCIM, then logs in again with the old password to set the new one in two steps.
 * Account deletion runs on its own and reports through its own event.
 */
package com.garronex.bledipop.ui.myprofile

import com.garronex.bledipop.dao.CredentialsDao
import com.garronex.bledipop.dao.UserDao
import com.garronex.bledipop.manager.AppUserManager
import com.garronex.bledipop.manager.helpers.LiveRealmResults
import com.garronex.bledipop.manager.helpers.SingleLiveEvent
import com.garronex.bledipop.model.Children
import com.garronex.bledipop.model.ChildrenTempUdpate
import com.garronex.bledipop.model.User
import com.garronex.bledipop.network.AddressUpdate
import com.garronex.bledipop.network.ApiUtils
import com.garronex.bledipop.network.ErrorEvent
import com.garronex.bledipop.network.UpdateProfilRequest
import com.garronex.bledipop.network.requests.GigyaOrigin
import com.garronex.bledipop.network.requests.GigyaRealTimeEmails
import com.garronex.bledipop.network.requests.GigyaUserAddressRequest
import com.garronex.bledipop.network.requests.GigyaUserChildRequest
import com.garronex.bledipop.network.requests.GigyaUserOptinsRequest
import com.garronex.bledipop.network.requests.GigyaUserProfileRequest
import com.garronex.bledipop.network.requests.GigyaUserRequest
import com.garronex.bledipop.network.requests.KeyPasswordRequest
import com.garronex.bledipop.network.requests.Operation
import com.garronex.bledipop.network.requests.PreparePasswordRequest
import com.garronex.bledipop.network.requests.RecoverUser
import com.garronex.bledipop.network.requests.UpdateOperation
import com.garronex.bledipop.network.requests.UpdateProfileRequest
import com.garronex.bledipop.network.requests.UrnIetfParamsScimSchemasExtensionEnterprise20User
import com.garronex.bledipop.network.requests.Value
import com.garronex.bledipop.network.responses.ProfileRcuResponse
import com.garronex.bledipop.network.responses.RcuResponse
import com.garronex.bledipop.network.responses.TokenCiamResponse
import com.garronex.bledipop.network.responses.mapToUser
import com.garronex.bledipop.network.services.GigyaService
import com.garronex.bledipop.network.services.RcuService
import com.garronex.bledipop.network.services.SciamService
import com.garronex.bledipop.ui.base.CoroutineScopedRealmViewModel
import com.garronex.bledipop.ui.base.Resource
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyProfileActivityViewModel : CoroutineScopedRealmViewModel() {

    /**
     * Realm query for the current user. The Gigya update reads its first element, and if nothing
     * is loaded yet the coroutine ends after emitting only the loading state.
     */
    private val _currentUser = UserDao(realm).getCurrentUserAsync()
    val currentUser : LiveRealmResults<User>
        get() = _currentUser

    /**
     * Each field starts as an empty string and is filled one at a time by the update*Password
     * setters.
     */
    data class UpdatePasswordModel(
        var oldPassword : String = "",
        var newPassword : String = "",
        var confirmPassword : String = ""
    )

    /**
     * Set from outside. addBabies uses it to add back stored children that the edited list lacks,
     * and while it is null nothing is added.
     */
    var currentChildren: RealmList<Children>? = null

    /**
     * Shared by both update paths, so observers cannot tell from the event alone which path
     * produced a state.
     */
    private val _resourceCall = SingleLiveEvent<Resource<Unit>>()
    /**
     * In the Gigya path, each null field here means the stored user's value is sent instead.
     */
    internal val updateProfilRequest = UpdateProfilRequest()
    private var updatePassword = UpdatePasswordModel()
    /**
     * Kept apart from _resourceCall so that a deletion result is never mixed up with a profile
     * update result.
     */
    private val _resourceCallDeleteAccount = SingleLiveEvent<Resource<Unit>>()


    /**
     * update password model
     */
    fun updateOldPassword(password : String) { updatePassword.oldPassword = password }
    fun updateNewPassword(password : String) { updatePassword.newPassword = password }
    fun updateConfirmPassword(password : String) { updatePassword.confirmPassword = password }

    /**
     * Only new and confirm are compared, and the old password is not checked. For example, "" and
     * "" gives true (no change asked), "abc" and "abc" gives true, and "abc" and "abd" gives
     * false.
     */
    fun checkPasswordModelValidity() = (updatePassword.newPassword.isBlank() && updatePassword.confirmPassword.isBlank())
            || updatePassword.newPassword == updatePassword.confirmPassword

    /**
     * Realm query for the user's children, returned unchanged by getChildren.
     */
    private val _children = UserDao(realm).getChildren()

    /**
     * fill the request with the given children, adding the current children missing from the list
     */
    fun addBabies(list: MutableList<ChildrenTempUdpate>) {
        // Example: the edited list holds ids [1, null] and the stored children have ids 1 and 2,
        // so child 2 is converted and appended. Entries with a null id are left out of the id set
        // and never block a stored child.
        currentChildren?.also { child ->
            val newChildren: List<Children> = child.filterNot {
                list.mapNotNull { childwork -> childwork.id }.contains(it.id)
            }
            val toAdd = newChildren.map { childModel -> childModel.mapToChildrenTempUdpate() }
            if (toAdd.isNotEmpty())
                list.addAll(toAdd)
        }
        // The list is assigned even when currentChildren is null, in which case it is sent exactly
        // as given.
        updateProfilRequest.children = list
    }

    fun setFirsname(firstname : String) {
        updateProfilRequest.firstname = firstname
    }

    fun setLastname(lastname : String) {
        updateProfilRequest.lastname = lastname
    }

    fun setEmail(email : String) {
        updateProfilRequest.email = email
    }

    fun setOptinMail(checked : Boolean) {
        // The opt-in fields hold the integers 1 or 0, not booleans.
        updateProfilRequest.optinMail = if (checked) 1 else 0
    }

    fun setOptinAddress(checked : Boolean) {
        updateProfilRequest.optinAddress = if (checked) 1 else 0
    }

    fun setOptinSms(checked : Boolean) {
        updateProfilRequest.optinSms = if (checked) 1 else 0
    }

    /**
     * A null phone makes the Gigya path send the stored phone number instead.
     */
    fun setPhoneNumber(phone: String?){
        updateProfilRequest.phone = phone
    }

    /**
     * Returns the event object itself, so each state reaches an observer only once.
     */
    fun getUpdateResult() = _resourceCall

    /**
     * The only public entry to the Gigya update path.
     */
    fun updateProfileUser() {
        updateUserData()
    }

    /**
     * update user and profile, and if password is provided, update password also
     */
    private fun updateUserData() {
        launch {
            try {
                _resourceCall.value = Resource.loading(null)
                // Returning here skips both success and error, so observers are left in the
                // loading state.
                val currentUserRealm = currentUser.value?.firstOrNull() ?: return@launch
                // A password change is sent only when both old and new are non-blank. Otherwise
                // both password fields go out as null. The confirm field is not compared here.
                val changePassword = !updatePassword.oldPassword.isNullOrBlank()
                        && !updatePassword.newPassword.isNullOrBlank()

                // Fallbacks: the username and real-time email use the edited email, else the
                // stored email, else an empty string. Gender defaults to "I" and the email opt-in
                // to 0, while the SMS and postal opt-ins may stay null. Addresses are sent only
                // when an edited address exists.
                ApiUtils.handleResponse(
                    GigyaService.getLoggedInEndpoints().updateUser(
                        GigyaUserRequest(
                            username = updateProfilRequest.email ?: currentUserRealm.email.orEmpty(),
                            password = if (changePassword) updatePassword.oldPassword else null,
                            newPassword = if (changePassword) updatePassword.newPassword else null,
                            domain = GigyaOrigin.GARRONEX,
                            realTimeEmails = arrayListOf(
                                GigyaRealTimeEmails(
                                    email = updateProfilRequest.email
                                        ?: currentUserRealm.email.orEmpty()
                                )
                            ),
                            profile = GigyaUserProfileRequest(
                                gender = currentUserRealm.gender ?: "I",
                                lastName = updateProfilRequest.lastname
                                    ?: currentUserRealm.lastname.orEmpty(),
                                firstName = updateProfilRequest.firstname
                                    ?: currentUserRealm.firstname.orEmpty(),
                                phoneNumber = updateProfilRequest.phone
                                    ?: currentUserRealm.phoneNumber,
                                optins = GigyaUserOptinsRequest(
                                    optinEmail = updateProfilRequest.optinMail ?: 0,
                                    optinSMS = updateProfilRequest.optinSms,
                                    optinPostal = updateProfilRequest.optinAddress
                                ),
                                children = updateProfilRequest.children.map { children ->
                                    GigyaUserChildRequest(
                                        id = children.id,
                                        firstName = children.firstname,
                                        dateOfBirth = children.dateOfBirth,
                                        gender = children.gender,
                                        isDeleted = children.delete ?: false
                                    )
                                },
                                addresses =  updateProfilRequest.adress?.run {
                                    // The stored address id is reused, so the edit targets the
                                    // existing address record.
                                    listOf(
                                        GigyaUserAddressRequest(
                                            id = currentUserRealm.address?.id,
                                            addressLine1 = updateProfilRequest.adress?.street,
                                            zipCode = updateProfilRequest.adress?.zipcode,
                                            country = updateProfilRequest.adress?.country,
                                            city = updateProfilRequest.adress?.city
                                        )
                                    )
                                }
                            )
                        )
                    ).await()
                )
                // get user fresh data now
                val userResponse = ApiUtils.handleResponse(GigyaService.getLoggedInEndpoints().fetchUser().await())
                    .profile.mapToUser()
                // store the refreshed user locally
                withContext(Dispatchers.IO){
                    // The refreshed user is written through UserDao on the IO dispatcher before
                    // success is reported.
                    updateUserData(userResponse)
                }
                // Reached only after the update, the fetch and the local write. Any throwable from
                // these steps becomes an error event instead.
                _resourceCall.value = Resource.success(null)
            } catch (t: Throwable) {
                _resourceCall.value = Resource.error(ErrorEvent(t))
            }
        }
    }

    /**
     * Overload taking a User. Both update paths use it to persist fetched data.
     */
    private fun updateUserData(user: User) {
        UserDao(realm).updateInProfilAsync(user)
    }

    /**
     * update the profile, then log in again with the old password to change it to the confirmed one
     */
    internal fun updateUserDataAndPassword() {
        launch {
            try {
                _resourceCall.value = Resource.loading(null)
                // The confirmed password is put into the request that goes to RCU.
                updateProfilRequest.password = updatePassword.confirmPassword
                // The copy clears the children only for this RCU call. updateProfilRequest keeps
                // its own list.
                val updateResponse = ApiUtils.handleResponse<RcuResponse>(
                    RcuService.getEndPoints().updateProfile(UpdateProfileRequest(updateProfilRequest.copy(children = emptyList()))).await()
                )
                // Any errors in the RCU response body go through throwRcuErrors before the SCIM
                // call is made.
                ApiUtils.throwRcuErrors(updateResponse.errors)
                // SCIM replace operation that sends only the first and last names under the
                // enterprise user extension.
                ApiUtils.handleResponse(
                    SciamService.getMe()
                        .updateUser(
                            UpdateOperation(
                                listOf(
                                    Operation(
                                        valueToReplace = Value(
                                            urnIetfParamsScimSchemasExtensionEnterprise20User =
                                            UrnIetfParamsScimSchemasExtensionEnterprise20User(
                                                lastname = updateProfilRequest.lastname.toString(),
                                                firstname = updateProfilRequest.firstname.toString(),
                                            )
                                        )
                                    )
                                )
                            )
                        )
                        .await()
                )
                // update profile
                val profileResponse = ApiUtils.handleResponse<ProfileRcuResponse>(RcuService.getEndPoints().getProfile().await())
                ApiUtils.throwRcuErrors(profileResponse.errors)
                // If the profile is null, nothing is stored and the flow continues.
                profileResponse.profile?.mapToUser()?.also { user ->
                    withContext(Dispatchers.IO) {
                        updateUserData(user)
                    }
                }
                // Get 'intern' token from SCIAM service
                val tokens = ApiUtils.handleResponse<TokenCiamResponse>(SciamService.getEndPoints().getInternToken().await())
                // The intern token is stored before the login call that follows.
                SciamService.setInternToken(tokens.accessToken)
                // The login id is "Garronex/" plus the edited email. It uses the old password,
                // because the new one has not been set yet.
                val loginTokens = ApiUtils.handleResponse<TokenCiamResponse>(
                    SciamService.getEndPoints().login(
                        loginId = "Garronex/" + updateProfilRequest.email,
                        password = updatePassword.oldPassword
                    ).await()
                )
                // The login tokens are saved before the two bearer calls below.
                CredentialsDao().also { credentials ->
                    credentials.updateCredentials(
                        loginTokens.idToken,
                        loginTokens.refreshToken,
                        loginTokens.expiresIn
                    )
                    credentials.accessTokenLogin = loginTokens.accessToken
                }
                // Two-step change: prepareUpdatePassword returns a key string, which is sent with
                // the confirmed password to updatePassword, and that call expects an empty
                // response. A null email makes the !! throw, and the catch reports it as an error.
                ApiUtils.handleResponse<String>(
                    SciamService.getEndPointsBearer().prepareUpdatePassword(
                        body = PreparePasswordRequest(
                            user = RecoverUser(
                                username = updateProfilRequest.email!!
                            )
                        )
                    ).await()
                )
                    .let { keyPassword ->
                        ApiUtils.handleResponseNullExpected(
                            SciamService.getEndPointsBearer().updatePassword(
                                KeyPasswordRequest(
                                    key = keyPassword,
                                    password = updatePassword.confirmPassword
                                )
                            ).await()
                        )
                    }

                // Reported only after every call in the chain has succeeded. The first failure
                // skips all later steps.
                _resourceCall.value = Resource.success(null)
            } catch (t: Throwable) {
                _resourceCall.value = Resource.error(ErrorEvent(t))
            }
        }
    }

    /**
     * Passing null clears the address, so the Gigya path sends no addresses.
     */
    fun setAddress(addressUpdate: AddressUpdate?) {
        updateProfilRequest.adress = addressUpdate
    }

    fun setAddressCountry(country: String) {
        // Has no effect while the address is null, so setAddress must be called first.
        updateProfilRequest.adress?.country = country
    }

    fun getDeleteAccountResult() = _resourceCallDeleteAccount
    /**
     * Local data is deleted and the user logged out through AppUserManager only after the server
     * accepts the delete. A failure at either step emits an error on the deletion event.
     */
    fun deleteAccount(){
        launch {
            try {
                _resourceCallDeleteAccount.value = Resource.loading(null)
                val delete = GigyaService.getLoggedInEndpoints().delete()
                ApiUtils.handleResponseNullExpected(delete.await())
                AppUserManager.deleteAndLogout()
                _resourceCallDeleteAccount.value = Resource.success(null)
            }catch (t: Throwable) {
                _resourceCallDeleteAccount.value = Resource.error(ErrorEvent(t))
            }
        }
    }

    /**
     * Returns the Realm children query created when this object was built.
     */
    fun getChildren() = _children
}
