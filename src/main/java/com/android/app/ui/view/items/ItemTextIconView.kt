/*
 * Renders an item as an underlined title plus an icon. getFrameLayoutContent names the layout for
 * ItemView, and renderItem colours the underline, sets the title and loads the icon from
 * item.icon() rather than from the image URL.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.adapter.ItemModel
import kotlinx.android.synthetic.main.view_item_text_icon.view.*

class ItemTextIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int = R.layout.view_item_text_icon

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        // Paralympic items get a rose_pink underline, and all others get rouge.
        title_tv.setUnderLineColor(ContextCompat.getColor(context, if (item.isParalympic) R.color.rose_pink else R.color.rouge))
        title_tv.text = item.title()
        image_iv.load(item.icon(), item.isParalympic)
    }
}
