/*
 * Tests internal classes of the player library under Robolectric against a proxy CustomWebView
 * whose view accessor throws InternalValsaFenDestroyedException, as if its holder were gone. The
 * proxy returns one shared WebViewHelper and records each URL passed to loadUrl, so the tests can
 * assert on the JavaScript the code sends. The tests cover an exit requested while entering full
 * screen, a source without ads, a custom key store kept across SSLContext instances, a remove-ad
 * event for an unknown ad, and a destroyed view's effect on the shared lifecycle listeners. Posted
 * work is drained by idling the main looper before each assertion that depends on it.
 */
package com.valsafen.android

import android.os.Looper
import android.widget.FrameLayout
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdListEvent
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdListEventTypes
import com.valsafen.android.api.fullscreen.FullScreenChangeListener
import com.valsafen.android.api.player.RequestCallback
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.internal.InternalValsaFenDestroyedException
import com.valsafen.android.internal.ValsaFenViewHolder
import com.valsafen.android.internal.ValsaFenViewInternal
import com.valsafen.android.internal.event.DefaultPlayerEventDispatcher
import com.valsafen.android.internal.fullscreen.FullScreenManagerImpl
import com.valsafen.android.internal.player.PlayerImpl
import com.valsafen.android.internal.source.SourceDescriptionFactory
import com.valsafen.android.internal.source.SpotXDataEnricher
import com.valsafen.android.internal.util.JavaScript
import com.valsafen.android.internal.util.http.SSLContext
import com.valsafen.android.internal.util.lifecycle.LifeCycleListener
import com.valsafen.android.internal.util.lifecycle.LifecycleManager
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdBreakFactory
import com.valsafen.android.internal.verizonmedia.VerizonMediaAdListImpl
import com.valsafen.android.internal.webview.CustomWebView
import com.valsafen.android.internal.webview.WebViewHelper
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.security.KeyStore
import java.security.Security

@RunWith(RobolectricTestRunner::class)
class ValsaFenInternalsTest {

    /**
     * The proxy returns this same helper for every getWebViewHelper call, so state set on it in a
     * test is what the code under test reads.
     */
    private val helper = WebViewHelper(RuntimeEnvironment.getApplication())
    /**
     * Only the proxy's loadUrl adds to this list; every other proxied method returns null.
     */
    private val loadedUrls = mutableListOf<String>()

    /** A player web view whose holder is gone: it keeps its helper and records the scripts it loads. */
    private val webView = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CustomWebView::class.java)) { _, method, args ->
        when (method.name) {
            "getWebViewHelper" -> helper
            "getAsView" -> throw InternalValsaFenDestroyedException()
            "loadUrl" -> loadedUrls.add(args[0] as String).let { null }
            else -> null
        }
    } as CustomWebView

    @Test
    fun exitAskedWhenEnteringFullScreenReachesThePlayer() {
        // The holder is given null, so the manager has no player view and works through the proxy
        // alone.
        val manager = FullScreenManagerImpl(ValsaFenViewHolder(null))
        manager.setJavaScript(JavaScript(webView))
        manager.setWebView(webView)
        // The shared helper learns the player exists in JavaScript before any full-screen step
        // runs.
        helper.onValsaFenCreatedInJS()
        // Exit is requested from inside the enter callback, while entering is still in progress.
        manager.addFullScreenChangeListener(object : FullScreenChangeListener {
            override fun onEnterFullScreen() = manager.exitFullScreen()
            override fun onExitFullScreen() {}
        })

        manager.onEnterFullScreenView()
        manager.onFullScreenActivityStarted(null)
        // Idling runs whatever the enter and exit steps posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one script is expected: the request for inline mode, showing the exit reached
        // the player even though the proxy's view accessor throws.
        assertEquals(listOf("javascript:(function() {player.presentation.requestMode('inline')})()"), loadedUrls)
    }

    @Test
    fun aSourceWithoutAdsPassesThrough() {
        // The JSON holds one source with a src and no ad fields.
        val source = SourceDescriptionFactory.createSourceDescription(JSONObject("""{"sources":[{"src":"https://cdn.test/a.m3u8"}]}"""))
        var result: SourceDescription? = null

        SpotXDataEnricher(JavaScript(webView)).handleNewSource(source, RequestCallback { result = it })

        // assertSame requires the very instance passed in, not an equal copy.
        assertSame(source, result)
    }

    @Test
    fun aSavedKeyStoreIsTrustedAfterARestart() {
        // Registering BouncyCastle makes the "BKS" key store type available below.
        Security.addProvider(BouncyCastleProvider())
        val app = RuntimeEnvironment.getApplication()
        // The default issuers come from a fresh instance before any custom store is saved.
        val defaults = SSLContext(app).x509TrustManager.acceptedIssuers
        // load(null, null) starts an empty store, which gets a single certificate copied from the
        // defaults.
        val store = KeyStore.getInstance("BKS").apply { load(null, null); setCertificateEntry("extra", defaults[0]) }
        // A second instance saves the store; a third, separate instance reads it back below.
        SSLContext(app).setCustomKeyStore(store)

        // The count expects one extra issuer even though the added certificate repeats
        // defaults[0], so the copy is counted on its own.
        assertEquals(defaults.size + 1, SSLContext(app).x509TrustManager.acceptedIssuers.size)
    }

    @Test
    fun aRemoveAdEventForAnAdNotInTheListReachesNoListener() {
        val dispatcher = DefaultPlayerEventDispatcher(JavaScript(webView))
        // The ad break has uid 7 and an empty ads array, so its ad list holds nothing to remove.
        val adBreak = VerizonMediaAdBreakFactory.createVerizonMediaAdBreak(dispatcher,
            """{"adBreak":{"uid":7,"startTime":0,"endTime":30,"duration":30,"ads":[],"skipOffset":5}}""")
        // The cast exposes jsRef, which the dispatcher uses to route the event to this list.
        val ads = adBreak.ads as VerizonMediaAdListImpl
        val removedDurations = mutableListOf<Double>()
        ads.addEventListener(VerizonMediaAdListEventTypes.REMOVE_AD, EventListener<VerizonMediaAdListEvent> { removedDurations.add(it.ad.duration) })

        // The event names uid 3, which matches no ad in the list.
        dispatcher.handleEvent(ads.jsRef, VerizonMediaAdListEventTypes.REMOVE_AD.name, """{"date":"2024-07-26T19:30:00.000Z","uid":3}""")
        shadowOf(Looper.getMainLooper()).idle()

        // No duration recorded means the listener never ran for the unknown ad.
        assertEquals(emptyList<Double>(), removedDurations)
    }

    @Test
    fun destroyingOnePlayerViewKeepsTheOtherViewsLifecycleListeners() {
        val app = RuntimeEnvironment.getApplication()
        // No cast options provider: the view asks nothing of Play services, which this device lacks.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
            .remove("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")
        val resumed = mutableListOf<String>()
        // This listener stands for a second player view registered with the same shared
        // LifecycleManager.
        val otherView = object : LifeCycleListener {
            override fun onTPVActivityPause() {}
            override fun onTPVActivityResume() { resumed.add("other view") }
        }
        LifecycleManager.getInstance().addListener(otherView)
        val view = ValsaFenViewInternal(null, FrameLayout(app), app, null, null, false)

        // The DESTROY event is sent to this view's own player reference, destroying only this
        // view.
        view.stateWrapper.playerEventDispatcher.handleEvent((view.player as PlayerImpl).jsRef, PlayerEventTypes.DESTROY.name, "{}")
        shadowOf(Looper.getMainLooper()).idle()
        // Resume goes to every listener still registered with the manager after the destroy.
        LifecycleManager.getInstance().onResume()
        // Removing the listener keeps the manager's shared state from reaching other tests.
        LifecycleManager.getInstance().removeListener(otherView)

        // A single "other view" entry shows the other listener survived the destroy and was
        // resumed once.
        assertEquals(listOf("other view"), resumed)
    }
}
