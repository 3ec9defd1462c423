/*
 * Carries one outgoing request's parameters, body and event name, with its creation time, retry
 * count and success and failure callbacks.
 */
package com.npaw.core.data

data class RequestData(
    val params: Map<String, String>,
    val body: String?,
    val event: String,
    val unixTime: Long = System.currentTimeMillis(),
    val retryCount: Int = 0,
    val onSuccessCallback: () -> Unit = {},
    val onFailCallback: () -> Unit = {},
) {

    // Takes the last underscore-separated part of the "code" parameter as a number, so "x_42"
    // gives 42. Gives null if "code" is absent or that part is not numeric.
    val viewId: Long?
        get() = params["code"]
            ?.split("_")
            ?.last()
            ?.toLongOrNull()
}
