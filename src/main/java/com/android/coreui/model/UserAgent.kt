package com.android.coreui.model

/**
 * The visitor ids a web view passes on in its user agent; either may be absent.
 */
data class UserAgent(
    val muid: String? = null,
    val gmuid: String? = null,
)
