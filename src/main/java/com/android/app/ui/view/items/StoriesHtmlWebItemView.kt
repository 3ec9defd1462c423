/*
 * Renders a stories HTML item on top of WebItemView. It supplies the layout, the progress bar used
 * as the loading view, and the frame that holds the web view.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.tokyoIndeterminateColor

class StoriesHtmlWebItemView : WebItemView {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun getFrameLayoutContent(): Int = R.layout.view_item_stories_html

    override fun getLoadingView(): View = findViewById(R.id.progress)

    override fun getWebViewContainer(): FrameLayout = findViewById(R.id.webview_container)

    override fun renderItem(item: ItemModel) {
        // The progress bar is tinted from the item's style before super.renderItem runs, so the
        // colour is set before the base class rendering starts.
        findViewById<ProgressBar>(R.id.progress).tokyoIndeterminateColor(item.style())
        super.renderItem(item)

    }

}
