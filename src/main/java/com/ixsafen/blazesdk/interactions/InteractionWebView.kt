package com.ixsafen.blazesdk.interactions

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.ixsafen.blazesdk.extentions.dispatchOnMain
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.web_view.BlazeWebViewHelper
import com.google.gson.Gson

class InteractionWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : WebView(context, attrs, defStyleAttr) {

    private var interactionId: String? = null
    private var initScript: String? = null
    private var callbacks: InteractionListener? = null
    private val jsBridge = BlazeWebViewHelper()

    init {
        try {
            setBackgroundColor(Color.TRANSPARENT)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            isFocusable = true
            isFocusableInTouchMode = true
            settings.javaScriptEnabled = true
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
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
        removeJavascriptInterface("appInterface")
        addJavascriptInterface(JsBridge(interactionId, this), "appInterface")
        val customPayloadString =
            if (customPayload != null) Gson().toJson(customPayload) else null

        val cacheManager = InteractionRepository
        val interactionInitJsonScript = cacheManager.initScripts[interactionId]
            ?: initData

        val hostingAppContext = BlazeSDK.hostingAppContext.context

        initScript = "javascript:initInteractionAsync($interactionInitJsonScript, $designOverrides, $customPayloadString, ${
            Gson().toJson(hostingAppContext)
        })"

        loadUrl(htmlUrl)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private fun InteractionWebView.runOnMainThread(action: () -> Unit) {
            if (this.interactionId == interactionId) {
                BlazeSDK.dispatchOnMain {
                    action()
                }
            }
        }
    }


    /**
     * Web view client bound to the parent interaction view.
     */
    private class InteractionViewClient internal constructor(parent: InteractionWebView) :
        WebViewClientBase(parent)

    class InteractionChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            sendLoggerLine(consoleMessage)
            return true
        }
    }
}
