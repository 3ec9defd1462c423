/*
 * Caches WebViews by item id so that components can reuse a rendered page. When its Single is
 * subscribed, getOrCreateWebView looks up the id; on a miss it builds a WebView, renders the item
 * into it and stores it.
 */
package com.android.app.framework.manager

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebView
import com.android.app.ui.Navigator
import com.android.app.ui.callback.FullscreenCallback
import com.android.app.ui.ext.renderItem
import com.android.app.ui.model.adapter.ItemModel
import io.reactivex.Single
import java.util.WeakHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Create a singleton which is used to create and store webview across the android components
 * the webview instance is initialized with the url loaded as an [ItemModel]
 */
@Singleton
class WebViewManager @Inject constructor(
    val navigator: Navigator
) {
    /**
     * Keys are held weakly, so an entry can vanish once its id string is no longer referenced
     * elsewhere.
     */
    private val mWebViewMap: WeakHashMap<String, WebView> = WeakHashMap()

    companion object {
        val TAG = WebViewManager::class.java.simpleName
    }

    @SuppressLint("SetJavaScriptEnabled")
    internal fun getOrCreateWebView(
        context: Context,
        item: ItemModel,
        fullscreenCallback: FullscreenCallback?,
        loaderView: View?
    ): Single<WebView> {
        return Single.unsafeCreate { e ->
            var webView = mWebViewMap[item.id]
            // A cached view is returned without being rendered again with the new callback or
            // loader view.
            if (webView == null) {
                webView = WebView(context)
                webView.renderItem(item, fullscreenCallback, loaderView, navigator)
                // Items with an empty id are never stored, so each call builds a fresh WebView for
                // them.
                if (item.id.isNotEmpty()) {
                    mWebViewMap[item.id] = webView
                }
            }
            e.onSuccess(webView)
        }
    }
}
