package com.garronex.bledipop.network.services

import com.garronex.bledipop.dao.CredentialsDao
import com.garronex.bledipop.network.requests.UpdateProfileRequest
import com.garronex.bledipop.network.responses.ProfileRcuResponse
import com.garronex.bledipop.network.responses.RcuResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The profile service, called with the stored login token. Invalid input comes back as error codes
 * in the body of a successful response.
 */
object RcuService {

    interface EndPoints {
        @POST("profile")
        fun updateProfile(@Body body: UpdateProfileRequest): Deferred<Response<RcuResponse>>

        @GET("profile")
        fun getProfile(): Deferred<Response<ProfileRcuResponse>>
    }

    private val api by lazy {
        buildRetrofit("rcu/") { CredentialsDao().getIdTokenLogin() }.create(EndPoints::class.java)
    }

    fun getEndPoints(): EndPoints = api
}
