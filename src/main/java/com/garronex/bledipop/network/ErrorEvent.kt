package com.garronex.bledipop.network

/**
 * A failed call as posted to the screen, which passes error to handleNetworkError.
 */
data class ErrorEvent(val error: Throwable)
