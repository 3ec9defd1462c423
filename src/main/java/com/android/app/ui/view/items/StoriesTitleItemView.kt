/*
 * Renders a stories title row: after the base ItemView renders the item, the item's category,
 * title and formatted date go into the header, title and subtitle text views, and
 * getFrameLayoutContent returns this row's layout.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import kotlinx.android.synthetic.main.view_item_stories_title.*

class StoriesTitleItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        header_tv.text = item.category()
        title_tv.text = item.title()
        subtitle_tv.text = item.formattedDate()
    }

    override fun getFrameLayoutContent(): Int = R.layout.view_item_stories_title
}
