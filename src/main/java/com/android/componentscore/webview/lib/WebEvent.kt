package com.android.componentscore.webview.lib

/**
 * One entry of WebViewState.history: the page and the load state it reached.
 */
data class WebEvent(
    val url: String?,
    val state: LoadState,
)
