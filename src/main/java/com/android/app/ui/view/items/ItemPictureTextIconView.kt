/*
 * Renders an item with an optional picture, an underlined title and a trailing icon. renderItem
 * runs the base rendering, then binds the synthetic views of the layout that getFrameLayoutContent
 * returns.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.adapter.ItemModel
import kotlinx.android.synthetic.main.view_item_picture_text_icon.view.*

class ItemPictureTextIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int = R.layout.view_item_picture_text_icon

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        // A blank image URL hides the picture, though load below is still called with that URL.
        picture_iv.visibleIf(item.imageUrl().isNotBlank())
        picture_iv.load(item.imageUrl(), item.isParalympic)
        // The underline is rose_pink for Paralympic items and rouge for all others.
        title_tv.setUnderLineColor(ContextCompat.getColor(context, if (item.isParalympic) R.color.rose_pink else R.color.rouge))
        title_tv.text = item.title()
        // The trailing icon comes from item.icon(), not from the image URL used for the picture.
        image_iv.load(item.icon(), item.isParalympic)
    }
}
