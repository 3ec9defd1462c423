/*
 * Holds the embedded web view's user agent, which defaults to UserAgent().
 */
package com.android.componentscore.viewmodel

import com.android.coreui.model.UserAgent

data class EmbeddedWebViewState(
    val userAgent: UserAgent = UserAgent(),
)
