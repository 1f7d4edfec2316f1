package com.garronex.bledipop.ui.myprofile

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
import com.garronex.bledipop.network.responses.mapToUser
import com.garronex.bledipop.network.services.GigyaService
import com.garronex.bledipop.ui.base.CoroutineScopedRealmViewModel
import com.garronex.bledipop.ui.base.Resource
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Collects profile and password edits in updateProfilRequest and updatePassword, then sends them
 * in one call. Loading, success and error reach the screen through single-shot events.
 */
class MyProfileActivityViewModel : CoroutineScopedRealmViewModel() {

    private val _currentUser = UserDao(realm).getCurrentUserAsync()
    val currentUser : LiveRealmResults<User>
        get() = _currentUser

    data class UpdatePasswordModel(
        var oldPassword : String = "",
        var newPassword : String = "",
        var confirmPassword : String = ""
    )

    var currentChildren: RealmList<Children>? = null

    /**
     * Internal so that the update helpers declared in other files of this package can post to it.
     */
    internal val _resourceCall = SingleLiveEvent<Resource<Unit>>()
    internal val updateProfilRequest = UpdateProfilRequest()
    internal var updatePassword = UpdatePasswordModel()
    private val _resourceCallDeleteAccount = SingleLiveEvent<Resource<Unit>>()


    /**
     * update password model
     */
    fun updateOldPassword(password : String) { updatePassword.oldPassword = password }
    fun updateNewPassword(password : String) { updatePassword.newPassword = password }
    fun updateConfirmPassword(password : String) { updatePassword.confirmPassword = password }

    /**
     * Valid when both new fields are blank, meaning the password is left unchanged, or when they
     * match. The old password is not checked here.
     */
    fun checkPasswordModelValidity() = (updatePassword.newPassword.isBlank() && updatePassword.confirmPassword.isBlank())
            || updatePassword.newPassword == updatePassword.confirmPassword

    private val _children = UserDao(realm).getChildren()

    /**
     * fill the request with the given children, adding the current children missing from the list
     */
    fun addBabies(list: MutableList<ChildrenTempUdpate>) {
        // Appends each current child whose id is missing from the list. Entries with a null id
        // never match, so they hide no current child. When currentChildren is null, the list is
        // used as given. The caller's list is modified in place.
        currentChildren?.also { child ->
            val newChildren: List<Children> = child.filterNot {
                list.mapNotNull { childwork -> childwork.id }.contains(it.id)
            }
            val toAdd = newChildren.map { childModel -> childModel.mapToChildrenTempUdpate() }
            if (toAdd.isNotEmpty())
                list.addAll(toAdd)
        }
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
        // Opt-ins are stored as 1 or 0, not as booleans.
        updateProfilRequest.optinMail = if (checked) 1 else 0
    }

    fun setOptinAddress(checked : Boolean) {
        updateProfilRequest.optinAddress = if (checked) 1 else 0
    }

    fun setOptinSms(checked : Boolean) {
        updateProfilRequest.optinSms = if (checked) 1 else 0
    }

    fun setPhoneNumber(phone: String?){
        updateProfilRequest.phone = phone
    }

    fun getUpdateResult() = _resourceCall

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
                // Without a cached user the coroutine ends here, and neither success nor error is
                // posted after loading.
                val currentUserRealm = currentUser.value?.firstOrNull() ?: return@launch
                // Both passwords are sent only when old and new are non-blank. Otherwise both go
                // as null. The confirmation field is not read here.
                val updatePassword = !this@MyProfileActivityViewModel.updatePassword.oldPassword.isNullOrBlank()
                        && !this@MyProfileActivityViewModel.updatePassword.newPassword.isNullOrBlank()

                // Every field left unedited falls back to the cached user's value. Fields with no
                // cached value fall back to an empty string, "I" for gender, or 0 for maildoc.
                ApiUtils.handleResponse(
                    GigyaService.getLoggedInEndpoints().updateUser(
                        GigyaUserRequest(
                            username = this@MyProfileActivityViewModel.updateProfilRequest.email ?: currentUserRealm.email.orEmpty(),
                            password = if (updatePassword) this@MyProfileActivityViewModel.updatePassword.oldPassword else null,
                            newPassword = if (updatePassword) this@MyProfileActivityViewModel.updatePassword.newPassword else null,
                            domain = GigyaOrigin.GARRONEX,
                            realTimeEmails = arrayListOf(
                                GigyaRealTimeEmails(
                                    email = this@MyProfileActivityViewModel.updateProfilRequest.email
                                        ?: currentUserRealm.email.orEmpty()
                                )
                            ),
                            profile = GigyaUserProfileRequest(
                                gender = currentUserRealm.gender ?: "I",
                                lastName = this@MyProfileActivityViewModel.updateProfilRequest.lastname
                                    ?: currentUserRealm.lastname.orEmpty(),
                                firstName = this@MyProfileActivityViewModel.updateProfilRequest.firstname
                                    ?: currentUserRealm.firstname.orEmpty(),
                                phoneNumber = this@MyProfileActivityViewModel.updateProfilRequest.phone
                                    ?: currentUserRealm.phoneNumber,
                                optins = GigyaUserOptinsRequest(
                                    optinEmail = this@MyProfileActivityViewModel.updateProfilRequest.optinMail ?: 0,
                                    optinSMS = this@MyProfileActivityViewModel.updateProfilRequest.optinSms,
                                    optinPostal = this@MyProfileActivityViewModel.updateProfilRequest.optinAddress
                                ),
                                children = this@MyProfileActivityViewModel.updateProfilRequest.children.map { children ->
                                    GigyaUserChildRequest(
                                        id = children.id,
                                        firstName = children.firstname,
                                        dateOfBirth = children.dateOfBirth,
                                        gender = children.gender,
                                        isDeleted = children.delete ?: false
                                    )
                                },
                                addresses =  this@MyProfileActivityViewModel.updateProfilRequest.adress?.run {
                                    // Addresses are sent only after setAddress got a non-null
                                    // value. The id is taken from the cached address and is null
                                    // if there is none.
                                    listOf(
                                        GigyaUserAddressRequest(
                                            id = currentUserRealm.address?.id,
                                            addressLine1 = this@MyProfileActivityViewModel.updateProfilRequest.adress?.street,
                                            zipCode = this@MyProfileActivityViewModel.updateProfilRequest.adress?.zipcode,
                                            country = this@MyProfileActivityViewModel.updateProfilRequest.adress?.country,
                                            city = this@MyProfileActivityViewModel.updateProfilRequest.adress?.city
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
                    // Stores the user fetched after the update, so the local copy holds what the
                    // server returned and not just the edited fields.
                    UserDao(realm).updateInProfilAsync(userResponse)
                }
                _resourceCall.value = Resource.success(null)
            } catch (t: Throwable) {
                // Any throw from the update, the refetch or storage ends here, including an error
                // raised by handleResponse.
                _resourceCall.value = Resource.error(ErrorEvent(t))
            }
        }
    }

    fun setAddress(addressUpdate: AddressUpdate?) {
        updateProfilRequest.adress = addressUpdate
    }

    fun setAddressCountry(country: String) {
        // Does nothing until setAddress has been given a non-null address.
        updateProfilRequest.adress?.country = country
    }

    fun getDeleteAccountResult() = _resourceCallDeleteAccount
    fun deleteAccount(){
        launch {
            try {
                _resourceCallDeleteAccount.value = Resource.loading(null)
                val delete = GigyaService.getLoggedInEndpoints().delete()
                ApiUtils.handleResponseNullExpected(delete.await())
                // Local deletion and logout run only after the server call succeeds. If it fails,
                // the user stays logged in and an error is posted.
                AppUserManager.deleteAndLogout()
                _resourceCallDeleteAccount.value = Resource.success(null)
            }catch (t: Throwable) {
                _resourceCallDeleteAccount.value = Resource.error(ErrorEvent(t))
            }
        }
    }

    fun getChildren() = _children
}
