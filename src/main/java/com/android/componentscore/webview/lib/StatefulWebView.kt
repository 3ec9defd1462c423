package com.android.componentscore.webview.lib

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A WebView in Compose that loads state.webContent and reports the load into state.
 * onCreated runs once on the new view, before the clients are set; onUpdated runs when the view
 * leaves the composition, and the view then leaves its holder, so a view that factory keeps holds
 * no old screen. A view from factory that already shows the page is not loaded again.
 * With captureBackPresses, back goes back in the page history while there is one.
 */
@Composable
fun StatefulWebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    onCreated: (WebView) -> Unit = {},
    onUpdated: (WebView) -> Unit = {},
    client: BaseWebViewClient = remember { BaseWebViewClient() },
    chromeClient: BaseWebChromeClient = remember { BaseWebChromeClient() },
    factory: ((Context) -> WebView)? = null,
) {
    var webView by remember { mutableStateOf<WebView?>(null) }

    BackHandler(enabled = captureBackPresses && webView?.canGoBack() == true) {
        webView?.goBack()
    }

    val content = state.webContent
    LaunchedEffect(webView, content) {
        val view = webView ?: return@LaunchedEffect
        if (view.url != content.url) view.loadUrl(content.url, content.headers)
    }

    client.webViewState = state
    chromeClient.webViewState = state

    AndroidView(
        factory = { context ->
            (factory?.invoke(context) ?: CustomWebView(context)).also {
                onCreated(it)
                it.webViewClient = client
                it.webChromeClient = chromeClient
                webView = it
            }
        },
        modifier = modifier,
        onRelease = {
            onUpdated(it)
            (it.parent as? ViewGroup)?.removeView(it)
            webView = null
        }
    )
}
