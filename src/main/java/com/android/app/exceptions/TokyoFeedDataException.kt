/*
 * Feed data error with an empty message that wraps its cause and records developer mode.
 */
package com.android.app.exceptions

class TokyoFeedDataException(
    val isDeveloperMode: Boolean,
    cause: Throwable?
) : TokyoDataException("", cause)
