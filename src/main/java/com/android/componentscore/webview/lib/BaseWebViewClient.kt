/*
 * Turns WebViewClient page callbacks into LoadState changes, appending one WebEvent to history per
 * step. If a main-frame error arrives before the finish, the states run Loading(0), Error, then
 * Error again, and history holds three events.
 */
package com.android.componentscore.webview.lib

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient that reports the page load into the WebViewState of the StatefulWebView it is
 * given to; outside one (state not set) it behaves as a plain WebViewClient.
 */
open class BaseWebViewClient : WebViewClient() {

    /**
     * Set by StatefulWebView. While it is null, the callbacks only run the WebViewClient defaults.
     */
    internal var webViewState: WebViewState? = null

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        webViewState?.apply {
            // A new page start replaces any earlier Error or Finished, so each page begins again
            // at zero progress.
            state = LoadState.Loading(0f)
            this.url = url
            this.favicon = favicon
            history.add(WebEvent(url, state))
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webViewState?.apply {
            // An error reported for this page stays the page's state.
            if (state !is LoadState.Error) state = LoadState.Finished
            history.add(WebEvent(url, state))
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only the page itself failing counts; a failed image or script does not.
        if (request?.isForMainFrame != true) return
        webViewState?.apply {
            // A missing error falls back to WebViewClient's ERROR_UNKNOWN with no description.
            state = LoadState.Error(error?.errorCode ?: ERROR_UNKNOWN, error?.description?.toString())
            history.add(WebEvent(request.url?.toString(), state))
        }
    }
}
