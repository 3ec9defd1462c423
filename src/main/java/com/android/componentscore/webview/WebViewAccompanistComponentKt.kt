package com.android.componentscore.webview

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.android.componentscore.webview.lib.BaseWebChromeClient
import com.android.componentscore.webview.lib.BaseWebViewClient
import com.android.componentscore.webview.lib.CustomWebView
import com.android.componentscore.webview.lib.StatefulWebView
import com.android.coreui.model.UserAgent
import com.android.theme.LocalAppMode

private fun noOpOnUrlChange(url: String) {}

/**
 * WebView component wrapper.
 *
 * This composable provides a web view surface with support for:
 * - Query params and headers for the initial request
 * - Cookies and a custom user agent
 * - Custom WebViewClient/ChromeClient callbacks
 * - Reusing a cached WebView for the URL when a WebViewCache is provided
 */
@SuppressLint("JavascriptInterface")
@Composable
fun WebViewAccompanistComponent(
    url: String,
    queryParams: Map<String, String> = emptyMap(),
    headers: Map<String, String> = emptyMap(),
    userAgent: UserAgent? = null,
    webViewCallbacks: WebViewCallbacks? = null,
    modifier: Modifier = Modifier,
    onTitleChange: (String) -> Unit = ::noOpOnUrlChange
) {
    // An empty URL renders nothing, not even an empty WebView.
    if (url.isEmpty()) return

    val isDark = LocalAppMode.current.isDark
    // An absent user agent becomes an empty string.
    val userAgentString = userAgent?.let { WebViewSetup.resolveUserAgent(it) } ?: ""

    // Remember the WebView state across recompositions
    val webViewState = remember(url) {
        // The state is keyed only by url, so a later change to queryParams, headers or the theme
        // does not reload the page.
        WebViewSetup.createWebViewState(url, WebViewSetup.withThemeParam(queryParams, isDark), headers)
    }

    // Null when no cache is provided, in which case every creation builds a fresh WebView.
    val sharedWebViewCache = LocalWebViewCacheOrNull.current

    // In onCreated, cookies and the user agent are set before the callbacks run, and the default
    // settings are applied last, after the callbacks.
    StatefulWebView(
        state = webViewState,
        modifier = modifier.fillMaxSize(),
        captureBackPresses = true,
        onCreated = { webView ->
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(webView, true)
            webView.settings.userAgentString = userAgentString
            webViewCallbacks?.onWebViewCreated(webView)
            WebViewSetup.applyDefaultSettings(webView)
        },
        onUpdated = { webView ->
            webViewCallbacks?.onWebViewUpdated(webView)
        },
        client = webViewCallbacks ?: BaseWebViewClient(),
        chromeClient = object : BaseWebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                // The base handler still runs before the title reaches the caller.
                super.onReceivedTitle(view, title)
                onTitleChange(title)
            }
        },
        factory = { context ->
            val webView = sharedWebViewCache?.getOrCreateWebView(url) {
                // The builder runs only on a cache miss, and the new WebView is stored under the
                // URL, so it is built on the application context, as the cache's layouts are, and
                // outlives the screen without holding it.
                CustomWebView(context.applicationContext).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            } ?: CustomWebView(context).apply {
                // Used only when no shared cache is provided.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            webView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webView
        }
    )
}
