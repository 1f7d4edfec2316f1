package com.garronex.bledipop.ui.base

import com.garronex.bledipop.network.ErrorEvent

/**
 * The state of a call as the screen sees it: loading, then success with data or error.
 */
data class Resource<out T>(val status: Status, val data: T?, val error: ErrorEvent?) {

    enum class Status { LOADING, SUCCESS, ERROR }

    companion object {
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)
        fun <T> error(error: ErrorEvent): Resource<T> = Resource(Status.ERROR, null, error)
    }
}
