/*
 * Pairs a service and its string params with success and failure callbacks.
 */
package com.npaw.analytics.app.nqs

data class AppAnalyticsRequest(
    val service: String,
    val params: Map<String, String>,
    val onSuccessCallback: () -> Unit = AppAnalyticsRequestClosure,
    val onFailCallback: () -> Unit = AppAnalyticsRequestClosure2
)
