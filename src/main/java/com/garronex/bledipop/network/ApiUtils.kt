/*
 * Turns Retrofit responses into either a usable value or an exception, and turns thrown errors
 * into a message shown to the user. The handle helpers check the status code. They then return the
 * body or a value from the Location header, or throw HttpException. throwRcuErrors maps error
 * codes to string resources and throws RcuException. handleNetworkError takes any of these
 * throwables, or an IOException, picks a message, logs it, shows a toast or dialog and then runs
 * the completion.
 */
package com.garronex.bledipop.network

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.garronex.bledipop.R
import com.garronex.bledipop.application.MyApplication
import com.garronex.bledipop.utils.resIdByName
import java.io.IOException
import kotlin.text.Charsets
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class ApiUtils {
    companion object {

        /**
         * Non-2xx throws HttpException, and a 2xx with a null body throws an Exception wrapping a
         * NullPointerException, so callers always get a non-null body.
         */
        fun <T> handleResponse(response: Response<T>): T {
            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            val body = response.body()
            return body ?: throw Exception(NullPointerException("Response body is null"))
        }


        /**
         * Same status check as handleResponse, but a null body on success is returned as null.
         */
        fun <T> handleResponseNullExpected(response: Response<T>): T? {
            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            return response.body()
        }

        /**
         * A 404 passes the check but yields null, because Retrofit puts a non-success body in
         * errorBody rather than body.
         */
        fun <T> handleResponse404Accepted(response: Response<T>): T? {
            if (!(response.isSuccessful || response.code() == 404)) {
                throw HttpException(response)
            }

            return response.body()
        }

        /**
         * Only an exact 302 passes. For Location "...?sessionDataKey=ab12&x=1" the result is
         * "ab12". With no Location header it returns "". Without the marker, the whole header up
         * to its first & comes back.
         */
        fun <T> handleResponse302Expected(response: Response<T>): String {
            if (response.code() != 302) {
                throw HttpException(response)
            }

            val headers = response.headers()
            return headers.firstOrNull { it.first == "Location" }?.second?.substringAfter("sessionDataKey=")?.substringBefore("&") ?: ""
        }

        /**
         * Returns the raw Location header of a 302, or "" when the header is missing.
         */
        fun <T> handleResponse302ToGetLocation(response: Response<T>): String {
            if (response.code() != 302) {
                throw HttpException(response)
            }

            val headers = response.headers()
            return headers.firstOrNull { it.first == "Location" }?.second ?: ""
        }


        // region Error handling

        fun parseErrorMessage(errorBody: ResponseBody?): String {
            // Stays empty when the body is null, is not JSON or lacks error_message. Parse
            // failures are only logged, never rethrown.
            var errorMessage = ""

            try {
                val bodyString = errorBody?.bytes()?.toString(Charsets.UTF_8)
                if (!bodyString.isNullOrEmpty()) {
                    val obj = JSONObject(bodyString)
                    if (obj.has("error_message")) {
                        errorMessage = obj.getString("error_message")
                    }
                }
            } catch (error: Exception) {
                Timber.e("ApiUtils - msgForError ${error.message}")
            }

            return errorMessage
        }

        /**
         * Does nothing for a null or empty list. Otherwise it throws one RcuException holding all
         * readable messages.
         */
        @Throws(RcuException::class)
        fun throwRcuErrors(errors: List<String>?) {
            if (errors == null || errors.isEmpty()) {
                return
            }

            val context = MyApplication.instance.applicationContext

            var finalError: String? = null
            // toSet drops duplicates and keeps first-seen order, so ["b", "a", "b"] produces the
            // text for b, then a, joined by ", ".
            val cleanedErrors = errors.toSet()
            cleanedErrors.forEach {
                if (it.isEmpty()) return@forEach

                // Each error code is used as the name of a string resource.
                val errorTranslation = context.resIdByName(it, "string")

                val humanReadableError = context.getString(errorTranslation)

                if (humanReadableError.isEmpty()) {
                    return@forEach
                }

                finalError = if (finalError == null) {
                    humanReadableError
                } else {
                    "$finalError, $humanReadableError"
                }
            }

            finalError?.let {
                throw RcuException(it)
            }
        }
    }
}

@JvmOverloads
fun Context.handleNetworkError(
    error: Throwable,
    feedbackType: FeedbackType = FeedbackType.TOAST,
    codeExceptions: HashMap<Int, Int>? = null, // Exception list for some error codes
    completion: (() -> Unit)? = null
) {
    // Other throwable types keep this unknown-error text.
    var message: String? = getString(R.string.common_error_unknown)

    when (error) {
        is HttpException -> {
            val statusCode = error.response()?.code()

            // An override applies only when the map holds this status. For example, {404 to
            // R.string.x} with a 404 shows R.string.x, and other codes use the server's
            // error_message.
            message = if (codeExceptions == null || codeExceptions.isEmpty() || statusCode == null || !codeExceptions.containsKey(statusCode)) {
                ApiUtils.parseErrorMessage(error.response()?.errorBody())
            } else {
                getString(codeExceptions[statusCode]!!)
            }
        }

        is IOException -> message = getString(R.string.common_error_internet)

        is RcuException -> {
            message = error.message
        }

    }

    // An unparsable HTTP body or a null RcuException message falls back to the unknown-error text.
    if (message.isNullOrEmpty()) {
        message = getString(R.string.common_error_unknown)
    }

    Timber.w("Displayed message to users : $message")

    Timber.e(error)

    when (feedbackType) {
        FeedbackType.TOAST -> {
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        }
        FeedbackType.DIALOG -> {
            if (!message.isNullOrEmpty()) {
                AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(R.string.common_ok) { dialog, _ -> dialog.dismiss() }
                    .show()

            }
        }
    }

    // Runs right after the toast or dialog is shown, not when the dialog is dismissed.
    completion?.invoke()
}
