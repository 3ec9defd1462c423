/*
 * Contract for sending a named event with extra parameters and optional success and failure
 * callbacks.
 */
package com.npaw.core.nqs

internal interface AnalyticsService {
    fun send(
        event: String,
        extraParams: Map<String, String> = mapOf(),
        onSuccessCallback: () -> Unit = {},
        onFailCallback: () -> Unit = {}
    )
}
