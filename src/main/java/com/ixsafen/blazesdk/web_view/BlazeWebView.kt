/*
 * A WebView set up to show full pages, with JavaScript and DOM storage enabled.
 */
package com.ixsafen.blazesdk.web_view

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

/** The web view of a call-to-action's page: scripts on, links open inside it. */
@SuppressLint("SetJavaScriptEnabled")
internal class BlazeWebView(context: Context) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // With a WebViewClient set, clicked links load in this view instead of being handed to
        // another app.
        webViewClient = WebViewClient()
        webChromeClient = BlazeWebChromeClient()
    }
}
