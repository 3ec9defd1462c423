/*
 * Bundles a request's parameters, optional body, event, creation millis, retry count and no-op
 * default callbacks.
 */
package com.npaw.shared.core.remote

data class Request(
    val params: Map<String, String>,
    val body: String?,
    val event: String,
    val unixTime: Long = System.currentTimeMillis(),
    val retryCount: Int = 0,
    val onSuccessCallback: () -> Unit = {},
    val onFailCallback: () -> Unit = {}
)
