/*
 * Binds one ItemModel to an icon-and-title row. getFrameLayoutContent gives the ItemView base
 * class the layout id, and renderItem fills the icon from the item's image URL and sets the title
 * text.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.adapter.ItemModel
import kotlinx.android.synthetic.main.view_item_icon_text_arrow.view.*

class ItemIconTextArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int = R.layout.view_item_icon_text_arrow

    override fun renderItem(item: ItemModel) {
        // The base class renders first, and only then are the icon and title bound.
        super.renderItem(item)
        icon_iv.load(item.imageUrl(), item.isParalympic)
        title_tv.text = item.title()
    }
}
