/*
 * Renders a stories item that shows a single image. The base ItemView rendering runs first, then
 * the item's image URL is loaded into the centred image view along with the item's isParalympic
 * flag.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.adapter.ItemModel

class StoriesImageCenterItemView : ItemView {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getFrameLayoutContent(): Int = R.layout.view_item_stories_image_center

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        findViewById<AppCompatImageView>(R.id.item_stories_image_center).load(item.imageUrl(), item.isParalympic)
    }

}
