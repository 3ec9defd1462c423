/*
 * Shows an item's title in a text-with-arrow layout. getFrameLayoutContent supplies that layout's
 * id to ItemView, and renderItem sets only the title after the base rendering.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import kotlinx.android.synthetic.main.view_item_text_arrow.view.*

class ItemTextArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int = R.layout.view_item_text_arrow

    override fun renderItem(item: ItemModel) {
        // The base rendering runs before the title text is set.
        super.renderItem(item)
        item_text_arrow_text.text = item.title()
    }
}
