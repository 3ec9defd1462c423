/*
 * Binds an ItemModel to an events header. The title and subtitle texts come from item.title() and
 * item.subtitle(), and the image behind them comes from the style's eventsBackground resource.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.view.components.ImageScaleView
import com.android.app.ui.view.widgets.TokyoTextView
import kotlin.jvm.JvmOverloads

class EventsHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : ItemView(context, attrs, defStyleAttr) {
    override fun getFrameLayoutContent() = R.layout.view_item_events_header

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        // Both labels share the style's mainAccentTextColor, so changing that one value in the
        // item's style recolours all of the header text together.
        findViewById<TokyoTextView>(R.id.title_tv).setTextColorCompat(item.style().mainAccentTextColor)
        findViewById<TokyoTextView>(R.id.subtitle_tv).setTextColorCompat(item.style().mainAccentTextColor)

        findViewById<ImageScaleView>(R.id.image_iv).apply {
            setImageResource(item.style().eventsBackground)
        }
        findViewById<TextView>(R.id.title_tv).text = item.title()
        findViewById<TextView>(R.id.subtitle_tv).text = item.subtitle()
    }
}
