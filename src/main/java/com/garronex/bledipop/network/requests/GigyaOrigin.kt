package com.garronex.bledipop.network.requests

/**
 * The account domain a request belongs to, sent by name.
 */
enum class GigyaOrigin {
    GARRONEX
}
