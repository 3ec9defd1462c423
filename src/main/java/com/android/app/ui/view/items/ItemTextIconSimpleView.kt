/*
 * Binds one ItemModel to a simple text-and-icon layout named by getFrameLayoutContent. renderItem
 * loads the icon from the item's image URL together with its isParalympic flag and sets the title
 * text.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.adapter.ItemModel
import kotlinx.android.synthetic.main.view_item_text_icon_simple.view.*

class ItemTextIconSimpleView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int = R.layout.view_item_text_icon_simple

    override fun renderItem(item: ItemModel) {
        // The base class renders first, before the icon and title are bound.
        super.renderItem(item)
        icon_iv.load(item.imageUrl(), item.isParalympic)
        title_tv.text = item.title()
    }
}
