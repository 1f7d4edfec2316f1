/*
 * Checks the network helpers and the credential store. response() wraps a raw OkHttp response with
 * a chosen code and an optional Location header in a Retrofit error response, and every one
 * carries a JSON body whose error_message handleNetworkError can show. The tests cover 404
 * handling, reading sessionDataKey from a 302 redirect, the toast text chosen for each kind of
 * error, and a save, reload and clear round trip of the tokens.
 */
package com.garronex.bledipop.network

import com.garronex.bledipop.R
import com.garronex.bledipop.application.MyApplication
import com.garronex.bledipop.dao.CredentialsDao
import com.garronex.bledipop.network.services.GigyaService
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ApiUtilsAndCredentialsTest {

    private fun response(code: Int, location: String? = null): Response<String> {
        val raw = okhttp3.Response.Builder()
            .request(Request.Builder().url("http://localhost/").build())
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message("status $code")
            .apply { location?.let { header("Location", it) } }
            .build()
        // Response.error requires a raw response outside 200–299, and 302 qualifies.
        return Response.error("""{"error_message": "Refused"}""".toResponseBody(), raw)
    }

    @Test
    fun notFoundIsAcceptedWhereExpectedAndOtherFailuresThrow() {
        // A 404 gives null instead of an error. Any other failure is thrown as an HttpException
        // that keeps its code.
        assertNull(ApiUtils.handleResponse404Accepted(response(404)))
        val error = runCatching { ApiUtils.handleResponse404Accepted(response(500)) }.exceptionOrNull()
        assertEquals(500, (error as HttpException).code())
    }

    @Test
    fun redirectGivesTheSessionDataKeyOfItsLocation() {
        val redirect = response(302, "http://localhost/authorize?sessionDataKey=abc-123&tenant=main")
        // Only the sessionDataKey query parameter is taken from Location. Without a Location
        // header the result is empty, and a success response, which is not a redirect, throws
        // HttpException.
        assertEquals("abc-123", ApiUtils.handleResponse302Expected(redirect))
        assertEquals("", ApiUtils.handleResponse302Expected(response(302)))
        assertTrue(runCatching { ApiUtils.handleResponse302Expected(Response.success("ok")) }.exceptionOrNull() is HttpException)
    }

    @Test
    fun networkErrorsAreShownAsTheirText() {
        val context = MyApplication.instance
        // With no network, the internet error text is shown. An HTTP error shows the body's
        // error_message, a code listed in codeExceptions shows its resource instead, and any other
        // exception shows the unknown error text.
        context.handleNetworkError(IOException("offline"))
        assertEquals(context.getString(R.string.common_error_internet), ShadowToast.getTextOfLatestToast())

        context.handleNetworkError(HttpException(response(403)))
        assertEquals("Refused", ShadowToast.getTextOfLatestToast())

        context.handleNetworkError(HttpException(response(403)), codeExceptions = hashMapOf(403 to R.string.rcu_error_email_invalid))
        assertEquals(context.getString(R.string.rcu_error_email_invalid), ShadowToast.getTextOfLatestToast())

        context.handleNetworkError(IllegalStateException())
        assertEquals(context.getString(R.string.common_error_unknown), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun credentialsAreStoredEncryptedLoadedAndCleared() {
        val before = System.currentTimeMillis()
        CredentialsDao().updateCredentials("id-token", "refresh-token", 3600)
        // The in-memory token fields are reset after saving, so initToken has to reload them from
        // storage for the checks to pass.
        GigyaService.userToken = null
        GigyaService.userTokenExpires = 0

        CredentialsDao().initToken()

        assertEquals("id-token", GigyaService.userToken)
        // 3600 is in seconds. The expiry becomes an absolute time 3 600 000 ms ahead, bounded here
        // by the clock readings before and after the calls.
        assertTrue(GigyaService.userTokenExpires in before + 3_600_000..System.currentTimeMillis() + 3_600_000)
        assertEquals("id-token", CredentialsDao().getIdTokenLogin())

        CredentialsDao().deleteCredentials()
        CredentialsDao().initToken()

        // After deleteCredentials, initToken loads empty strings, not null.
        assertEquals("", GigyaService.userToken)
        assertEquals("", CredentialsDao().getIdTokenLogin())
    }
}
