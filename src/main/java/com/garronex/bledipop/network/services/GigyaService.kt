/*
 * Holds the account service's token and builds, once and on first use, a client for the logged-in
 * account endpoints under server_url plus "gigya/".
 */
package com.garronex.bledipop.network.services

import com.garronex.bledipop.network.requests.GigyaUserRequest
import com.garronex.bledipop.network.responses.GigyaAccountResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * The account service. userToken, loaded and stored by CredentialsDao, identifies the account.
 */
object GigyaService {

    /**
     * Read on every request, so a new token applies without rebuilding the client; a null or empty
     * token sends no Authorization header.
     */
    var userToken: String? = null
    var userTokenExpires: Long = 0

    interface LoggedInEndPoints {
        @PUT("accounts/me")
        fun updateUser(@Body body: GigyaUserRequest): Deferred<Response<Unit>>

        @GET("accounts/me")
        fun fetchUser(): Deferred<Response<GigyaAccountResponse>>

        @DELETE("accounts/me")
        fun delete(): Deferred<Response<Unit>>
    }

    private val loggedInEndPoints by lazy {
        buildRetrofit("gigya/") { userToken }.create(LoggedInEndPoints::class.java)
    }

    fun getLoggedInEndpoints(): LoggedInEndPoints = loggedInEndPoints
}
