/*
 * Extends BaseWebViewClient with hooks that WebViewAccompanistComponent calls on its WebView.
 */
package com.android.componentscore.webview

import android.webkit.WebView
import com.android.componentscore.webview.lib.BaseWebViewClient

abstract class WebViewCallbacks : BaseWebViewClient() {
    abstract fun onWebViewUpdated(webView: WebView)
    /**
     * Called after cookies and user agent are set, before applyDefaultSettings.
     */
    abstract fun onWebViewCreated(webView: WebView)
}
