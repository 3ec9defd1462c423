/*
 * Shows a static map card. The base ItemView rendering runs first. Then an image is loaded from
 * the item's image URL and isParalympic flag, and the item title is written into a text view.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView

class StaticMapItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        findViewById<AppCompatImageView>(R.id.item_static_map_image).load(item.imageUrl(), item.isParalympic)
        // The title is assigned as-is, with no visibility check, unlike the stories abstract view.
        findViewById<TokyoTextView>(R.id.item_static_map_title).text = item.title()
    }

    override fun getFrameLayoutContent() = R.layout.view_item_static_map
}
