/*
 * Stateless helpers for setting up web views. createWebViewState chains buildUrl into a
 * WebContent, and withThemeParam's result can be passed as the params. withThemeParam replaces any
 * theme key already present. resolveUserAgent with both ids set gives muid/1 gmuid/2, and with
 * only muid set gives muid/1.
 */
package com.android.componentscore.webview

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.android.componentscore.webview.lib.WebContent
import com.android.componentscore.webview.lib.WebViewState
import com.android.coreui.model.UserAgent

/**
 * What the web view components share: the settings every page gets, the page address with its
 * query params, and the user agent built from the visitor ids.
 */
object WebViewSetup {

    private const val THEME_PARAM = "theme"

    @SuppressLint("SetJavaScriptEnabled")
    fun applyDefaultSettings(webView: WebView) {
        // Both settings are off by default in WebView, so this call turns them on for every page
        // loaded afterwards.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }

    fun buildUrl(url: String, queryParams: Map<String, String>): String {
        // With no params, the url string is returned untouched, not even re-parsed.
        if (queryParams.isEmpty()) return url
        val builder = Uri.parse(url).buildUpon()
        // Params are encoded and appended after any already in the url: a url holding a=1 plus b
        // mapped to "c d" ends in ?a=1&b=c%20d. A key already in the url is added again, not
        // replaced.
        queryParams.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }

    /** The params with the page theme the app is drawn in. */
    fun withThemeParam(queryParams: Map<String, String>, isDarkTheme: Boolean): Map<String, String> =
        queryParams + (THEME_PARAM to if (isDarkTheme) "dark" else "light")

    fun wrapInFrameLayout(webView: WebView, context: Context): FrameLayout =
        FrameLayout(context).apply {
            // Full width, with height wrapping the web view's content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(webView)
        }

    /**
     * The ids present, as name/value tokens; with neither id the string is empty, and the web view
     * keeps its default agent.
     */
    fun resolveUserAgent(userAgent: UserAgent): String =
        listOfNotNull(
            userAgent.muid?.let { "muid/$it" },
            userAgent.gmuid?.let { "gmuid/$it" },
        ).joinToString(" ")

    fun createWebViewState(
        url: String,
        queryParams: Map<String, String>,
        headers: Map<String, String>
    ): WebViewState = WebViewState(WebContent(buildUrl(url, queryParams), headers))
}
