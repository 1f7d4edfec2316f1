package com.garronex.bledipop.network.services

import com.garronex.bledipop.R
import com.garronex.bledipop.application.MyApplication
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * How dates travel in the services' JSON.
 */
internal const val API_DATE_FORMAT = "yyyy-MM-dd"

/**
 * A Retrofit for the service at server_url + prefix whose calls give a Deferred. With token, each
 * request carries it as a bearer token when it is set.
 */
internal fun buildRetrofit(prefix: String, token: (() -> String?)? = null): Retrofit {
    val client = OkHttpClient.Builder()
    if (token != null) {
        client.addInterceptor { chain ->
            val request = chain.request().newBuilder()
            token()?.takeIf { it.isNotEmpty() }?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }
    }
    return Retrofit.Builder()
        .baseUrl(MyApplication.instance.getString(R.string.server_url) + prefix)
        .client(client.build())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat(API_DATE_FORMAT).create()))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()
}
