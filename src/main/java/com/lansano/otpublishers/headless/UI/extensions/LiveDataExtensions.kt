/*
 * Returns the current value, or throws IllegalStateException when it is unset or null.
 */
package com.lansano.otpublishers.headless.UI.extensions

import androidx.lifecycle.LiveData

internal fun <T> LiveData<T>.getNonNullValue(): T {
    return if (value == null) {
        throw IllegalStateException("LiveData does not have any value")
    } else {
        value!!
    }
}
