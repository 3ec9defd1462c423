/*
 * Carries a cookie name and value for a web view; @Keep preserves the class through code
 * shrinking.
 */
package com.brinotix.common.framework.api.response

import androidx.annotation.Keep

@Keep
data class WebViewTokenResponse(
    val cookieName: String? = null,
    val cookieValue: String? = null
)
