/*
 * Hands every non-redirect navigation to onNavigation and returns true so the WebView does not
 * load it itself, while redirects return false so the WebView loads them.
 */
package com.brinotix.common.framework.manager.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.android.coreui.ext.isRedirect

import timber.log.Timber

class NavigationWebViewClient(val onNavigation: (String) -> Unit): WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A missing request or URL becomes an empty string, which is still passed to onNavigation.
        val url = request?.url?.toString() ?: ""
        return if (request?.isRedirect() == true) {
            Timber.d("EmbedWeb: Redirect blocked: url=$url")
            false // allow redirects
        }else {
            Timber.d("EmbedWeb: On navigation callback called for url=$url")
            onNavigation(url)
            true
        }
    }
}
