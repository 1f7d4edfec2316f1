package com.garronex.bledipop.network

/**
 * The profile service answered with error codes; message is their text, ready to show.
 */
class RcuException(message: String) : Exception(message)
