/*
 * A YouTube social embed item built on WebItemView's web view handling. Once the base class has
 * added the web view, this view replaces its clients; on render it colors the header background
 * and sets up the loader animation.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.android.app.R
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.setLoadingAnimation
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.components.LockedWebViewClient
import com.android.app.ui.view.components.YoutubeWebChromeClient
import kotlin.jvm.JvmOverloads

class StoriesSocialYoutubeWebItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : WebItemView(context, attrs, defStyle) {

  override fun getFrameLayoutContent(): Int = R.layout.view_item_stories_social_youtube

  override fun getWebViewContainer(): FrameLayout = findViewById(R.id.webview_container)

  /**
   * super runs first, and then both clients are replaced. The YoutubeWebChromeClient receives the
   * base view's fullscreenListener and its loading view.
   */
  override fun onWebViewAdded(webView: WebView) {
    super.onWebViewAdded(webView)
    webView.webViewClient = LockedWebViewClient()
    webView.webChromeClient = YoutubeWebChromeClient(fullscreenListener, getLoadingView())
  }

  override fun renderItem(item: ItemModel) {
    super.renderItem(item)
    findViewById<View>(R.id.bkg_view).setBackgroundCompat(item.style().socialHeader)
    // The safe call skips the animation step when no loader is found in the layout. The item's
    // isParalympic flag is passed along.
    findViewById<LottieAnimationView>(R.id.loader_pb)?.setLoadingAnimation(item.isParalympic)
  }
}
