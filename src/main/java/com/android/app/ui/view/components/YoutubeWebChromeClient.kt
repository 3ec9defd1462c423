/*
 * Reports a web page's full-screen video changes to an optional FullscreenCallback and supplies an
 * optional view to show while video loads.
 */
package com.android.app.ui.view.components

import android.view.View
import android.webkit.WebChromeClient
import com.android.app.ui.callback.FullscreenCallback

class YoutubeWebChromeClient(private val fullscreenCallback: FullscreenCallback?, private val loaderView: View?): WebChromeClient() {
    override fun getVideoLoadingProgressView(): View? {
        return loaderView
    }
    override fun onHideCustomView() {
        super.onHideCustomView()
        // Passing false with null tells the callback that no full-screen view remains.
        fullscreenCallback?.onFullscreen(false, null)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        super.onShowCustomView(view, callback)
        // Passing true carries the page's video view, which the callback has to put on screen.
        fullscreenCallback?.onFullscreen(true, view)
    }
}
