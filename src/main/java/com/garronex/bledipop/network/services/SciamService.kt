/*
 * Gives three clients of the identity service under server_url plus "sciam/", each built once on
 * first use and each reading its own token at request time. Each one only gets an Authorization
 * header while its token is non-empty. For EndPoints, the intern token must be set through
 * setInternToken first; until then its requests go without that header.
 */
package com.garronex.bledipop.network.services

import com.garronex.bledipop.dao.CredentialsDao
import com.garronex.bledipop.network.requests.KeyPasswordRequest
import com.garronex.bledipop.network.requests.PreparePasswordRequest
import com.garronex.bledipop.network.requests.UpdateOperation
import com.garronex.bledipop.network.responses.TokenCiamResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * The identity service: the SCIM user (with the stored login token), the app's own token and the
 * user's login (with that intern token), and the password change (with the login's access token).
 */
object SciamService {

    /**
     * Only setInternToken writes it; the api client reads it on each request.
     */
    private var internToken: String? = null

    fun setInternToken(token: String) {
        internToken = token
    }

    interface Me {
        @PATCH("scim2/Me")
        fun updateUser(@Body body: UpdateOperation): Deferred<Response<Unit>>
    }

    interface EndPoints {
        @POST("oauth2/intern")
        fun getInternToken(): Deferred<Response<TokenCiamResponse>>

        /**
         * Credentials go as form fields, while the TokenCiamResponse body is still parsed by Gson.
         */
        @FormUrlEncoded
        @POST("oauth2/token")
        fun login(@Field("username") loginId: String, @Field("password") password: String): Deferred<Response<TokenCiamResponse>>
    }

    interface EndPointsBearer {
        @POST("password/prepare")
        fun prepareUpdatePassword(@Body body: PreparePasswordRequest): Deferred<Response<String>>

        @POST("password/update")
        fun updatePassword(@Body body: KeyPasswordRequest): Deferred<Response<Unit>>
    }

    private val meApi by lazy { buildRetrofit("sciam/") { CredentialsDao().getIdTokenLogin() }.create(Me::class.java) }
    private val api by lazy { buildRetrofit("sciam/") { internToken }.create(EndPoints::class.java) }
    private val bearerApi by lazy {
        // Unlike meApi, which sends the id token, this client sends the login's access token.
        buildRetrofit("sciam/") { CredentialsDao().accessTokenLogin }.create(EndPointsBearer::class.java)
    }

    fun getMe(): Me = meApi

    fun getEndPoints(): EndPoints = api

    fun getEndPointsBearer(): EndPointsBearer = bearerApi
}
