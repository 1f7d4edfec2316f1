/*
 * Test helpers. signUp registers an account on StubServer, logs in to it, saves the returned token
 * and expiry through CredentialsDao, and returns the token, so later app calls go out
 * authenticated. post is a blocking JSON POST used by signUp; its URL is the server_url string
 * resource plus the path, so StubServer must be started first. idleUntil pumps the Robolectric
 * main looper until a condition holds.
 */
package com.garronex.bledipop.network

import android.os.Looper
import com.garronex.bledipop.R
import com.garronex.bledipop.application.MyApplication
import com.garronex.bledipop.dao.CredentialsDao
import com.garronex.bledipop.network.requests.GigyaLoginRequest
import com.garronex.bledipop.network.requests.GigyaOrigin
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Starts the stand-in server, creates an account there and logs in to it; the token is stored as
 * the app stores it.
 */
fun signUp(email: String, password: String): String {
    StubServer.start()
    val credentials = GigyaLoginRequest(email, password, GigyaOrigin.GARRONEX)
    // The register response is discarded. Only its status matters, and post turns a non-success
    // status into an IllegalStateException naming the path and code.
    post("gigya/accounts/register", credentials)
    val login = Gson().fromJson(post("gigya/accounts/login", credentials), JsonObject::class.java)
    // The login JSON must hold both token and expiresIn. A missing key gives a null element, and
    // reading asString or asLong on it throws.
    CredentialsDao().updateCredentials(login["token"].asString, login["expiresIn"].asLong)
    return login["token"].asString
}

private fun post(path: String, body: Any): String {
    val request = Request.Builder()
        .url(MyApplication.instance.getString(R.string.server_url) + path)
        .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        .build()
    // The call runs synchronously on the test thread. use closes the response even when check
    // throws.
    return OkHttpClient().newCall(request).execute().use { response ->
        check(response.isSuccessful) { "$path: ${response.code}" }
        response.body!!.string()
    }
}

/** Runs the main looper, where the view models' coroutines resume, until done() holds. */
fun idleUntil(done: () -> Boolean) {
    // There is a ten-second deadline, so a condition that never holds fails with "Timed out"
    // instead of hanging. Each pass idles the looper and then sleeps 5 ms so background work can
    // post its results back.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "Timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
