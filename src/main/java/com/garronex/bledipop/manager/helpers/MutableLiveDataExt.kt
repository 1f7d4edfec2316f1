package com.garronex.bledipop.manager.helpers

import androidx.lifecycle.MutableLiveData

/**
 * Sets the first value; call on the main thread.
 */
fun <T> MutableLiveData<T>.default(initialValue: T) = apply { value = initialValue }
