/*
 * Relays WebView chrome callbacks into the shared state. Title and favicon are copied as they
 * arrive, and progress becomes a Loading fraction.
 */
package com.android.componentscore.webview.lib

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * WebChromeClient that puts the page title, icon and load progress into the WebViewState of the
 * StatefulWebView it is given to.
 */
open class BaseWebChromeClient : WebChromeClient() {

    /**
     * Set by StatefulWebView on every composition. While it is null, each callback only runs the
     * WebChromeClient default.
     */
    internal var webViewState: WebViewState? = null

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        webViewState?.title = title
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        webViewState?.favicon = icon
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val current = webViewState ?: return
        // Progress after the finish or an error does not move the state back to loading.
        if (current.state is LoadState.Loading || current.state == LoadState.Idle) {
            // WebView reports progress from 0 to 100, so 45 becomes Loading(0.45f).
            current.state = LoadState.Loading(newProgress / 100f)
        }
    }
}
