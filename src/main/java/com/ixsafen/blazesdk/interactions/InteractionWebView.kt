/*
 * A WebView that hosts one interaction page and passes the page's callbacks to an
 * InteractionListener. initInteraction records the interaction id and listener, binds a JavaScript
 * bridge named appInterface, and builds an initInteractionAsync call. That call is built from the
 * cached or supplied init data, the design overrides, the optional payload and the host app
 * context, and then the page URL is loaded. When the page finishes loading, the client evaluates
 * the stored call. Bridge calls count only for the current interaction id and run on the main
 * thread.
 */
package com.ixsafen.blazesdk.interactions

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.ixsafen.blazesdk.extentions.dispatchOnMain
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.web_view.BlazeWebViewHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class InteractionWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : WebView(context, attrs, defStyleAttr) {

    private var interactionId: String? = null
    private var initScript: String? = null
    private var callbacks: InteractionListener? = null
    private val jsBridge = BlazeWebViewHelper()

    /**
     * Setup failures go to the SDK's global catcher instead of being thrown from the constructor.
     */
    init {
        try {
            setBackgroundColor(Color.TRANSPARENT)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            isFocusable = true
            isFocusableInTouchMode = true
            settings.javaScriptEnabled = true
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            // An HTTPS page may never load HTTP subresources.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            settings.setSupportMultipleWindows(false)
            webViewClient = InteractionViewClient(this)
            webChromeClient = InteractionChromeClient()
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
        }
    }

    fun initInteraction(
        interactionId: String,
        htmlUrl: String,
        initData: String,
        designOverrides: String,
        customPayload: String?,
        callbacks: InteractionListener
    ) {
        this.interactionId = interactionId
        this.callbacks = callbacks
        // The old bridge is removed before a new one is bound to this interaction id. An injected
        // object becomes visible to the page on the next load, which loadUrl below triggers.
        removeJavascriptInterface("appInterface")
        addJavascriptInterface(JsBridge(interactionId, this), "appInterface")
        // Gson encodes the payload as a quoted, escaped JSON string literal. A null payload is
        // written into the script as the literal null.
        val customPayloadString =
            if (customPayload != null) Gson().toJson(customPayload) else null

        val cacheManager = InteractionRepository
        // A cached init script for this id takes precedence over the initData passed in.
        val interactionInitJsonScript = cacheManager.initScripts[interactionId]
            ?: initData

        val hostingAppContext = BlazeSDK.hostingAppContext.context

        // Values are spliced in unquoted, so init data and design overrides must already be valid
        // JavaScript expressions, such as JSON objects. The prefix is stripped again before
        // evaluation.
        initScript = "javascript:initInteractionAsync($interactionInitJsonScript, $designOverrides, $customPayloadString, ${
            Gson().toJson(hostingAppContext)
        })"

        loadUrl(htmlUrl)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Posts the action to the main thread through BlazeSDK.dispatchOnMain.
         */
        private fun InteractionWebView.runOnMainThread(action: () -> Unit) {
            if (this.interactionId == interactionId) {
                BlazeSDK.dispatchOnMain {
                    action()
                }
            }
        }
    }


    /** Loads the interaction's init script once its page has loaded; a failed page load is the interaction's error. */
    abstract class WebViewClientBase(private val parent: InteractionWebView) : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            // Runs the stored call after every finished page load, reloads included. Nothing runs
            // if initInteraction has not set a script.
            parent.initScript?.let { view.evaluateJavascript(it.removePrefix("javascript:"), null) }
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Only main-frame failures reach the listener; failed subresources are ignored.
            if (request.isForMainFrame) parent.callbacks?.onError()
        }
    }

    /** The interaction page's calls (`appInterface`), handed to the listener on the main thread. */
    private class JsBridge(private val interactionId: String, private val parent: InteractionWebView) {
        /**
         * Drops the call once the view has moved on to another interaction id, so a late callback
         * from an old page never reaches the new listener.
         */
        private fun call(action: InteractionListener.() -> Unit) = with(parent) {
            if (this.interactionId == this@JsBridge.interactionId) runOnMainThread { callbacks?.action() }
        }

        @JavascriptInterface fun onComplete() = call { onComplete() }
        @JavascriptInterface fun onDismiss() = call { onDismiss() }
        @JavascriptInterface fun onError() = call { onError() }
        @JavascriptInterface fun onHidden() = call { onHidden() }
        @JavascriptInterface fun onShown() = call { onShown() }
        @JavascriptInterface fun onPause() = call { onPause() }
        @JavascriptInterface fun onResume() = call { onResume() }
        @JavascriptInterface fun onUrlOpened(response: String) = call { onUrlOpened(response) }
        /**
         * The JSON is parsed inside the dispatched action, so parsing happens on the main thread.
         * Gson reads JSON numbers in the map as Double.
         */
        @JavascriptInterface fun onEventReceived(json: String) = call {
            onEventReceived(Gson().fromJson<Map<String, Any?>>(json, object : TypeToken<Map<String, Any?>>() {}.type))
        }
    }

    /**
     * Web view client bound to the parent interaction view.
     */
    private class InteractionViewClient internal constructor(parent: InteractionWebView) :
        WebViewClientBase(parent)

    class InteractionChromeClient : WebChromeClient() {
        /**
         * Returning true marks the message as handled, so WebView does not log it itself.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            sendLoggerLine(consoleMessage)
            return true
        }
    }
}

/** Writes an interaction page's console line to the device log. */
internal fun sendLoggerLine(message: ConsoleMessage) {
    // Appends the source and line to the message, for example "boom (page.js:12)".
    Log.d("BlazeInteraction", "${message.message()} (${message.sourceId()}:${message.lineNumber()})")
}
