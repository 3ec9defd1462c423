// Stand-in for the Gigya SDK's web bridge (the SDK is not served): it handles no URL.
package com.gigya.android.sdk.ui.plugin

import android.view.View
import android.webkit.WebView
import com.gigya.android.sdk.GigyaPluginCallback

class IGigyaWebBridge<T> {
    fun attachTo(webView: WebView, callback: GigyaPluginCallback<T>, progressView: View?) {}
    fun detachFrom(webView: WebView) {}
    fun invoke(url: String): Boolean = false
}
