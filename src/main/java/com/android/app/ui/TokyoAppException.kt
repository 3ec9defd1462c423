/*
 * Sealed base, so `when` checks over app exceptions can be exhaustive; it carries only a message.
 */
package com.android.app.ui

sealed class TokyoAppException(message: String) : Throwable(message)
