/*
 * Declares the content API's endpoints and builds them once, on first use, against server_url plus
 * "api/".
 */
package com.garronex.bledipop.network

import com.garronex.bledipop.network.services.buildRetrofit
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The content API.
 */
object ApiService {

    interface EndPoints {
        /**
         * Posts an OpinionRequest as feedback on one ingredient for one child; the Deferred gives
         * the raw Response.
         */
        @POST("children/{childId}/ingredients/{ingredientId}/feedback")
        fun likeIngredient(
            @Path("childId") childId: String,
            @Path("ingredientId") ingredientId: String,
            @Body body: OpinionRequest
        ): Deferred<Response<Unit>>
    }

    /**
     * No token supplier is passed, so these requests carry no Authorization header.
     */
    val endPoints: EndPoints by lazy { buildRetrofit("api/").create(EndPoints::class.java) }
}
