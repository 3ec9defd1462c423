/*
 * Drives WebViewAccompanistComponent in a Robolectric ComponentActivity and inspects the WebView
 * it creates, through a callbacks subclass that records every created view. One test checks the
 * URL, headers and user agent of the load, and that a title from the chrome client reaches
 * onTitleChange. The other supplies a WebViewCache, destroys the activity, and checks that the
 * cached view keeps only the application context and has no parent.
 */
package com.android.componentscore.webview

import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import com.android.coreui.model.UserAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebViewAccompanistComponentTest {

    /**
     * onWebViewUpdated is a no-op, so only creation is observed; created.single() below also fails
     * if more than one view was made.
     */
    private class RecordingCallbacks : WebViewCallbacks() {
        val created = mutableListOf<WebView>()
        override fun onWebViewUpdated(webView: WebView) {}
        override fun onWebViewCreated(webView: WebView) {
            created += webView
        }
    }

    @Test
    fun pageLoadsWithParamsHeadersAndAgent_andItsTitleReachesTheCaller() {
        val callbacks = RecordingCallbacks()
        var title: String? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        activity.setContent {
            WebViewAccompanistComponent(
                url = "https://example.org/live",
                queryParams = mapOf("lang" to "en"),
                headers = mapOf("X-App" to "games"),
                userAgent = UserAgent(muid = "m1", gmuid = "g1"),
                webViewCallbacks = callbacks,
                onTitleChange = { title = it }
            )
        }
        // Idling lets the composition and its posted work run, including the load, before the
        // shadow is read.
        ShadowLooper.idleMainLooper()

        val webView = callbacks.created.single()
        val shadow = shadowOf(webView)
        // The caller's lang parameter comes first, followed by theme=light, which the component
        // adds on its own.
        assertEquals("https://example.org/live?lang=en&theme=light", shadow.lastLoadedUrl)
        assertEquals(mapOf("X-App" to "games"), shadow.lastAdditionalHttpHeaders)
        // The user agent is built from the muid and gmuid values as "muid/m1 gmuid/g1", replacing
        // the default string.
        assertEquals("muid/m1 gmuid/g1", webView.settings.userAgentString)
        // The callbacks object itself is installed as the view's WebViewClient, not wrapped in
        // another client.
        assertEquals(callbacks, shadow.webViewClient)

        // The title event is simulated by calling the installed chrome client directly, as a page
        // would trigger it.
        shadow.webChromeClient!!.onReceivedTitle(webView, "Live")
        // The title goes into the web view state too: its apply runs on the main looper before the test ends.
        ShadowLooper.idleMainLooper()
        assertEquals("Live", title)
    }

    @Test
    fun aCachedWebView_holdsNeitherTheContextNorTheViewsOfItsDestroyedScreen() {
        val callbacks = RecordingCallbacks()
        val cache = WebViewCache()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()

        controller.get().setContent {
            // With a cache provided, the component gets its view through the cache, so the view
            // can outlive the activity.
            CompositionLocalProvider(LocalWebViewCacheOrNull provides cache) {
                WebViewAccompanistComponent(url = "https://example.org/live", webViewCallbacks = callbacks)
            }
        }
        ShadowLooper.idleMainLooper()
        // The full teardown runs the composition's release path before the view is inspected.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()

        val webView = callbacks.created.single()
        // The view's context is the application, so keeping the view keeps no reference to the
        // destroyed activity.
        assertSame(controller.get().application, webView.context)
        // A null parent means the view was detached from the destroyed screen's hierarchy.
        assertNull(webView.parent)
    }
}
