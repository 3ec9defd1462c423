/*
 * Connects a WebView to the app: it registers a JavaScript interface and a Gigya web bridge,
 * reports page loading and bridge status through a StateFlow, and routes navigations, scrolling
 * and back moves to the constructor callbacks. onWebViewCreated must run first, since it stores
 * the WebView that reloadPage, scrollToTop, currentUrl and sendCallback act on. onWebViewUpdated
 * detaches the bridge and drops that reference. Calls from Kotlin to page JavaScript go through
 * sendCallback, which suspends until the WebView returns the script result.
 */
package com.brinotix.common.framework.manager.webview

import android.graphics.Bitmap
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.android.componentscore.webview.WebViewCallbacks
import com.android.coreui.ext.isRedirect
import com.android.coreui.model.LoadStatus
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaPluginCallback
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge
import com.google.gson.Gson
import com.brinotix.common.framework.models.GigyaUser

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import timber.log.Timber

class WebClient(
    val mobileJsInterface: WebViewBridge,
    val onNavigation: (String) -> Unit,
    val onScroll: (scrollPercent: Float) -> Unit,
    val onLogin:() -> Unit = {},
    val onInternalBackNavigationDetected: (url: String?) -> Unit = {}

): WebViewCallbacks(), View.OnScrollChangeListener {

    companion object CallbackScripts {
        private const val JS_BRIDGE_NAME = "OCSMobileAppBridge"
        private const val CALLBACKS_PATH = "window.$JS_BRIDGE_NAME.callbacks"
        private const val CLEAR_CALLBACKS_SCRIPT = "$CALLBACKS_PATH = {}"
        /**
         * Looks up the callback by id in the bridge callbacks object and calls it with data. Both
         * values are quoted as JSON string literals, so JSON text reaches the page as a string:
         * {"a":1} becomes "{\"a\":1}".
         */
        private fun formatCallbackScript(callbackId: String, data: String): String =
            "(function(){ var callback = $CALLBACKS_PATH[${jsStringLiteral(callbackId)}]; if (callback==null) { console.log('callback not available'); } else {callback(${jsStringLiteral(data)})}})();"
        private fun jsStringLiteral(value: String): String = Gson().toJson(value)
    }

    // Posted to the WebView so evaluateJavascript runs on the view's thread. The continuation
    // resumes with whatever result string the WebView returns.
    private class EvaluateJsRunnable(private val jsCode: String, private val view: WebView, private val continuation: CancellableContinuation<String?>) : Runnable {
        override fun run() {
            Timber.d("Executing JS code: $jsCode")
            view.evaluateJavascript(jsCode, JsValueCallback(continuation))
        }

        class JsValueCallback(private val continuation: CancellableContinuation<String?>): ValueCallback<String> {
            override fun onReceiveValue(value: String?) {
                continuation.resume(value)
            }
        }
    }

    private var webView: WebView? = null
    // History index seen at the previous page start, reset to 0 for each new WebView.
    private var lastBackIndex = 0

    private val mutableState = MutableStateFlow(WebClientState())
    val state: StateFlow<WebClientState> = mutableState

    private val bridge by lazy { createBridge() }

    // A user who is already logged in starts with the bridge Detached; otherwise it starts
    // Attached until the bridge reports a login.
    init {
        val loggedIn = Gigya.getInstance(GigyaUser::class.java).isLoggedIn()
        Timber.d("Web: On Webclient init - ${if (loggedIn) "LoggedIn" else "LoggedOut"}")
        if (loggedIn) {
            mutableState.value = mutableState.value.copy(webBridge = BridgeState.Detached)
        } else {
            mutableState.value = mutableState.value.copy(webBridge = BridgeState.Attached)
        }
    }

    val currentUrl get() = webView?.url

    private fun createBridge(): IGigyaWebBridge<GigyaUser> =
        Gigya.getInstance(GigyaUser::class.java).createWebBridge()

    fun reloadPage() { webView?.reload() }
    fun scrollToTop() { webView?.scrollTo(0, 0) }

    // Fires the back callback when the history index drops, for example from a last index of 3 to
    // a current index of 1. With no WebView, the index counts as 0.
    private fun checkBackNavigation(currentUrl: String?) {
        Timber.d("Web: Checking index in navigation stack")
        val history = webView?.copyBackForwardList()
        val currentIndex = history?.currentIndex ?: 0

        if (lastBackIndex > currentIndex) {
            Timber.d("Web: Internal back navigation detected")
            onInternalBackNavigationDetected(currentUrl)
        }

        lastBackIndex = currentIndex
    }

    // Resumes at once with null when no WebView is stored, so callers get null instead of waiting.
    private suspend fun evaluateJavascript(jsCode: String): String? = suspendCancellableCoroutine{ continuation ->
        webView?.let { it.post(EvaluateJsRunnable(jsCode, it, continuation)) } ?: continuation.resume(null)
    }

    // Empties the page's callbacks object on each page start, so ids registered by an earlier page
    // are no longer found and the script only logs that the callback is not available.
    private fun resetCallbacks(view: WebView?) {
        view?.post { clearCallbacks(view)}
    }

    private fun clearCallbacks(view: WebView) {
        view.evaluateJavascript(CLEAR_CALLBACKS_SCRIPT) { onCallbacksCleared(it) }
    }

    private fun onCallbacksCleared(result: String?) {}

    override fun onWebViewCreated(webView: WebView) {
        Timber.d("Web: On webview attach")
        lastBackIndex = 0
        this.webView = webView.apply {

            setOnScrollChangeListener(this@WebClient)

            addJavascriptInterface(mobileJsInterface, JS_BRIDGE_NAME)
        }

        // The bridge is created on first use here. Its login callback switches the state to
        // Detached before calling onLogin.
        bridge.attachTo(webView, object : GigyaPluginCallback<GigyaUser>() {
            override fun onLogin(accountObj: GigyaUser) {
                Timber.d("Web: GigyaBridgeInstance onLogin: $accountObj")
                mutableState.value = mutableState.value.copy(webBridge = BridgeState.Detached)
                this@WebClient.onLogin()

            }
        }, null)
    }

    // After this, reloadPage and scrollToTop do nothing and currentUrl gives null until a new
    // WebView is created.
    override fun onWebViewUpdated(webView: WebView) {
        bridge.detachFrom(webView)
        this.webView = null
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Timber.d("Web: Page finished: url=$url")
        mutableState.value = mutableState.value.copy(loading = LoadStatus.Finished)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        checkBackNavigation(url)
        resetCallbacks(view)
        Timber.d("Web: Page started: url=$url")
        mutableState.value = mutableState.value.copy(loading = LoadStatus.Loading)
    }


    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        Timber.i("onReceivedHttpError: statusCode=${errorResponse?.statusCode} - data=${errorResponse?.data}")
    }

    // Redirects return false so the WebView loads them. Other URLs go to the Gigya bridge first,
    // and onNavigation runs only if the bridge does not intercept; returning true keeps the
    // WebView from loading them itself.
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url?.toString() ?: ""
        return if (request?.isRedirect() == true) {
            Timber.d("Web: Redirect blocked: url=$url")
            false // allow redirects
        }else {
            val intercept = bridge.invoke(url)
            if (!intercept) {
                Timber.d("Web: On navigation callback called for url=$url")
                onNavigation(url)
            }
            true
        }
    }

    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

        val webView = view as? WebView ?: return
        // Share of the scrollable content already scrolled, capped at 1
        val progressPercent = webView.run {
            // Example: contentHeight 1000, scaleY 1, density 2 and height 1600 give 2000 - 1600 -
            // 2 = 398, so scrollY 199 yields 0.5.
            val ratio = scrollY / (contentHeight * scaleY * resources.displayMetrics.density - height - resources.displayMetrics.density)
            minOf(ratio, 1f)
        }
        onScroll(progressPercent)
    }

    // Gson turns data into JSON, where null becomes the text null, before it is quoted into the
    // script. The result is the JavaScript value as the WebView reports it, or null when no
    // WebView is stored.
    suspend fun sendCallback(callbackId: String, data: Any?): String? {
        val gson = Gson()
        val json = gson.toJson(data)
        val onCallbackScript = formatCallbackScript(callbackId, json)
        return evaluateJavascript(onCallbackScript)
    }
}
