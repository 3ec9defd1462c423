package com.android.componentscore.webview.lib

/**
 * What a StatefulWebView loads: the page address and the headers sent with its first request.
 */
data class WebContent(
    val url: String,
    val headers: Map<String, String> = emptyMap(),
)
