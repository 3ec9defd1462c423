package com.brinotix.common.framework.api.request

// Request
data class WebViewTokenBody(
    val jwt: String
)
