/*
 * Declares a WebViewClient base whose subclasses must supply release and WebView configuration
 * hooks.
 */
package com.android.componentscore.webview

import android.webkit.WebView
import android.webkit.WebViewClient

abstract class AccompanistWebViewClient : WebViewClient() {
    abstract fun release()

    abstract fun configureWebView(webView: WebView)
}
