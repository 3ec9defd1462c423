/*
 * Topic data error that passes its message and cause straight to the base.
 */
package com.android.app.exceptions

class TokyoTopicDataException(
    message: String,
    cause: Throwable?
) : TokyoDataException(message, cause)
