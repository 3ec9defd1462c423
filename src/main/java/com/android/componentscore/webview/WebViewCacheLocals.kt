/*
 * Exposes the shared WebViewCache to composables through two static composition locals, one
 * required and one optional.
 */
package com.android.componentscore.webview

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalWebViewCache: ProvidableCompositionLocal<WebViewCache> =
        staticCompositionLocalOf<WebViewCache> {
            // Reading this without a provider throws.
            error("No WebViewCache provided")
        }

/**
 * Defaults to null, so WebViewAccompanistComponent builds an uncached CustomWebView instead.
 */
val LocalWebViewCacheOrNull: ProvidableCompositionLocal<WebViewCache?> =
        staticCompositionLocalOf<WebViewCache?> { null }
