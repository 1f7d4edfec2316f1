package com.garronex.bledipop.ui.myprofile

import com.garronex.bledipop.dao.CredentialsDao
import com.garronex.bledipop.dao.UserDao
import com.garronex.bledipop.network.ApiUtils
import com.garronex.bledipop.network.ErrorEvent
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
import com.garronex.bledipop.network.services.RcuService
import com.garronex.bledipop.network.services.SciamService
import com.garronex.bledipop.ui.base.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * update the profile, then log in again with the old password to change it to the confirmed one
 */
internal fun MyProfileActivityViewModel.updateUserDataAndPassword() {
    // Steps run in order: profile update, name update, local refresh, intern token, login with the
    // old password, then password change. A failure posts an error, and the steps already done
    // stay done.
    launch {
        try {
            _resourceCall.value = Resource.loading(null)
            // The password put into the profile request is the confirmation value.
            updateProfilRequest.password = updatePassword.confirmPassword
            val res1 = ApiUtils.handleResponse<RcuResponse>(
                RcuService.getEndPoints().updateProfile(UpdateProfileRequest(updateProfilRequest.copy(children = emptyList()))).await()
            )
            // The response body can carry errors of its own, so they are checked separately and
            // thrown.
            ApiUtils.throwRcuErrors(res1.errors)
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
            profileResponse.profile?.mapToUser()?.also { user ->
                withContext(Dispatchers.IO) {
                    // Skipped when the response has no profile.
                    UserDao(realm).updateInProfilAsync(user)
                }
            }
            // Get 'intern' token from SCIAM service
            val tokens = ApiUtils.handleResponse<TokenCiamResponse>(SciamService.getEndPoints().getInternToken().await())
            // Stored on SciamService before the login call below is made.
            SciamService.setInternToken(tokens.accessToken)
            val loginTokens = ApiUtils.handleResponse<TokenCiamResponse>(
                SciamService.getEndPoints().login(
                    loginId = "Garronex/" + updateProfilRequest.email,
                    password = updatePassword.oldPassword
                ).await()
            )
            // Saves the fresh login tokens before the bearer calls that follow.
            CredentialsDao().also { credentials ->
                credentials.updateCredentials(
                    loginTokens.idToken,
                    loginTokens.refreshToken,
                    loginTokens.expiresIn
                )
                credentials.accessTokenLogin = loginTokens.accessToken
            }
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

            _resourceCall.value = Resource.success(null)
        } catch (t: Throwable) {
            _resourceCall.value = Resource.error(ErrorEvent(t))
        }
    }
}
