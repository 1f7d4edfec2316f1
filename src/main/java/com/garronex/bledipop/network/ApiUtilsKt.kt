@file:JvmName("ApiUtilsKt")

package com.garronex.bledipop.network

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.garronex.bledipop.R
import java.io.IOException
import retrofit2.HttpException
import timber.log.Timber

/**
 * codeExceptions maps an HTTP status to a string resource that replaces the server's
 * error_message.
 */
@JvmOverloads
fun Context.handleNetworkError(
    error: Throwable,
    feedbackType: FeedbackType = FeedbackType.TOAST,
    codeExceptions: HashMap<Int, Int>? = null, // Exception list for some error codes
    completion: (() -> Unit)? = null
) {
    var message: String? = getString(R.string.common_error_unknown)

    when (error) {
        is HttpException -> {
            val statusCode = error.response()?.code()

            // Without a mapping for this status, the server's error_message is shown instead.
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

    // An empty server message or null exception message falls back to the generic text.
    if (message.isNullOrEmpty()) {
        message = getString(R.string.common_error_unknown)
    }

    Timber.w("Displayed message to users : $message")

    Timber.e(error)

    when (feedbackType) {
        FeedbackType.TOAST -> {
            val duration = Toast.LENGTH_SHORT

            val toast = Toast.makeText(applicationContext, message, duration)
            toast.show()
        }
        FeedbackType.DIALOG -> {
            if (!message.isNullOrEmpty()) {
                // show() does not wait for the user, so completion runs while the dialog is still
                // open.
                AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(R.string.common_ok) { dialog, _ -> dialog.dismiss() }
                    .show()

            }
        }
    }

    completion?.invoke()
}
