/*
 * Wraps one jwt string in an immutable data class.
 */
package com.android.app.framework.api.request

data class WebViewTokenBody(
    val jwt: String
)
