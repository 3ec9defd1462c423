package com.android.componentscore.webview.lib

import android.content.Context
import android.webkit.WebView

/**
 * The WebView the components build when no cached one is handed in.
 */
open class CustomWebView(context: Context) : WebView(context)
