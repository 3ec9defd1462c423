package com.android.componentscore.viewmodel

import android.webkit.WebViewClient
import androidx.compose.runtime.State

/**
 * Declares the interaction contract for the webview viewmodel
 */
interface WebViewModel {

    val webViewClient: WebViewClient

    /**
     * Current embedded web view state. Its user agent is the one the web view should send.
     */
    val state: State<EmbeddedWebViewState>
}
