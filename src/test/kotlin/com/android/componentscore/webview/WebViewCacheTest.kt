/*
 * Exercises WebViewCache. The first getOrCreateLayout for a URL builds a layout holding a WebView
 * that loads the URL with a theme parameter and the given user agent. A later call for the same
 * URL returns that layout detached from any parent. enqueuePreload skips URLs that are already
 * cached.
 */
package com.android.componentscore.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewCacheTest {

    @Test
    fun layoutIsBuiltOncePerUrl_withTheThemeParam_andCachedUrlsAreNotQueued() {
        val context = RuntimeEnvironment.getApplication()
        val cache = WebViewCache()
        val url = "https://example.org/page?a=1"

        // The URL already has a query, so the theme is joined with an ampersand; passing true here
        // gives theme=dark.
        val layout = cache.getOrCreateLayout(context, url, true, WebViewClient(), "muid/m1")
        val webView = layout.getChildAt(0) as WebView
        assertEquals("https://example.org/page?a=1&theme=dark", shadowOf(webView).lastLoadedUrl)
        assertEquals("muid/m1", webView.settings.userAgentString)

        // The second request reuses the layout and takes it off its old parent.
        FrameLayout(context).addView(layout)
        // The second call passes false and an empty agent, yet the same layout comes back, so
        // these arguments only matter when a layout is built.
        assertSame(layout, cache.getOrCreateLayout(context, url, false, WebViewClient(), ""))
        assertNull(layout.parent)

        cache.enqueuePreload(url)
        cache.enqueuePreload("https://example.org/other")
        // Only the URL with no cached layout is left pending.
        assertEquals(listOf("https://example.org/other"), cache.pendingUrls.value)
    }
}
