/*
 * A web view with scroll bars hidden and a fixed user agent that reports, after each scroll
 * change, whether its content sits at the top.
 */
package org.belratro.app.shared.components.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class InternalWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    var scrolledToTopListener: ((Boolean) -> Unit)? = null

    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        settings.userAgentString = "sportsb2papp"
        viewTreeObserver.addOnScrollChangedListener {
            // True only when the vertical offset is exactly 0, so any downward scroll, even by one
            // pixel, reports false.
            scrolledToTopListener?.invoke(computeVerticalScrollOffset() == 0)
        }
    }

    override fun destroy() {
        super.destroy()
        loadUrl("about:blank")
    }
}
