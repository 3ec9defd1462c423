package com.android.componentscore.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * In-memory cache of WebView layouts and WebViews keyed by URL, with a queue of URLs
 * pending preload.
 */
@Singleton
class WebViewCache @Inject constructor() {

    /**
     * Plain maps with no eviction and no locking, so entries live as long as this singleton and
     * access is expected on one thread.
     */
    private val layoutCache = mutableMapOf<String, FrameLayout>()
    private val webViewCache = mutableMapOf<String, WebView>()

    private val pendingUrlsState = MutableStateFlow(emptyList<String>())

    /** URLs queued for preloading. */
    val pendingUrls: StateFlow<List<String>> = pendingUrlsState

    /**
     * Gets or creates a layout for the given URL.
     * A new page is loaded with the theme query param appended; an existing layout is reused.
     */
    fun getOrCreateLayout(
        context: Context,
        url: String,
        isDarkTheme: Boolean,
        webViewClient: WebViewClient,
        userAgent: String
    ): FrameLayout {
        // Reuse the cached layout for this URL
        if (layoutCache.containsKey(url)) {
            // The containsKey check has just passed, so this error is reached only if a null is
            // stored under the key.
            val cached = layoutCache[url] ?: error("Cached can not be null")
            // Ensure view is detached from any old parent before reusing
            (cached.parent as? ViewGroup)?.removeView(cached)
            // A cached layout keeps the page, theme, client and agent it was first built with, and
            // the current arguments are ignored.
            return cached
        }

        // Create a new layout if not found
        val webView = WebView(context.applicationContext).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        WebViewSetup.applyDefaultSettings(webView)
        webView.settings.userAgentString = userAgent
        webView.webViewClient = webViewClient
        // The theme param is the only query param added here.
        webView.loadUrl(WebViewSetup.buildUrl(url, WebViewSetup.withThemeParam(emptyMap(), isDarkTheme)))

        // Create a layout and cache it
        val newLayout = WebViewSetup.wrapInFrameLayout(webView, context.applicationContext)
        layoutCache[url] = newLayout

        return newLayout
    }

    /**
     * Creates or reuses a WebView for the given URL.
     */
    fun getOrCreateWebView(url: String, builder: () -> WebView): WebView {
        // Reuse the cached WebView for this URL
        if (webViewCache.containsKey(url)) {
            // The containsKey check has just passed, so this error is reached only if a null is
            // stored under the key.
            val cached = webViewCache[url] ?: error("Cached can not be null")
            // Ensure view is detached from any old parent before reusing
            (cached.parent as? ViewGroup)?.removeView(cached)
            // The removal above lets the view be attached to its new parent, since a view with a
            // parent cannot be added elsewhere.
            return cached
        }

        // Build a new WebView if not found
        val newLayout = builder()
        webViewCache[url] = newLayout
        return newLayout
    }

    /**
     * Queue a URL for preloading unless a layout for it is already cached.
     */
    fun enqueuePreload(url: String) {
        // Only the layout cache is checked, so a URL held only as a WebView is still queued.
        if (layoutCache.containsKey(url)) return
        // A new list is built so the StateFlow emits, and a URL queued twice appears twice.
        pendingUrlsState.value = pendingUrlsState.value + url
    }
}
