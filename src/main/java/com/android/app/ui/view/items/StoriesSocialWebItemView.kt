/*
 * A social web embed item with no logic of its own: it gives WebItemView its layout and the
 * FrameLayout in that layout where the base class places the web view.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.app.R
import kotlin.jvm.JvmOverloads

class StoriesSocialWebItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : WebItemView(context, attrs, defStyle) {

  override fun getFrameLayoutContent(): Int = R.layout.view_item_stories_social_html

  override fun getWebViewContainer(): FrameLayout = findViewById(R.id.webview_container)
}
