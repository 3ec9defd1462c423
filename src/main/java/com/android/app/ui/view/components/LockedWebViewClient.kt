/*
 * Returning true cancels every navigation the page itself starts; pages loaded through loadUrl are
 * not passed to this method.
 */
package com.android.app.ui.view.components

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps an embedded web view on the page it was given: links that it would follow load nothing.
 */
class LockedWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = true
}
