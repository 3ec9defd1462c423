/*
 * Binds an ItemModel to a feed error message drawn in the style's mainAccentTextColor. The message
 * is shown or hidden from the item's environment.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.view.widgets.TokyoTextView
import kotlin.jvm.JvmOverloads

class FeedErrorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : ItemView(context, attrs, defStyleAttr) {
    override fun getFrameLayoutContent() = R.layout.view_item_feed_error

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        findViewById<TokyoTextView>(R.id.error_tv).apply {
            setTextColorCompat(item.style().mainAccentTextColor)
            // GONE is used rather than INVISIBLE, so when item.environment.A() returns true the
            // message takes no space; a false result shows it.
            visibility = if (item.environment.A()) View.GONE else View.VISIBLE
        }
    }
}
