/*
 * Footer row for a live-blog cluster that shows the item's title and subtitle. These are set after
 * the base renderItem, which may first follow a recommendation loader's link.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import kotlinx.android.synthetic.main.view_item_live_blog_footer.view.*

class LiveBlogClusterFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {


    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        footer_title_tv.text = item.title()
        footer_subtitle_tv.text = item.subtitle()
    }

    override fun getFrameLayoutContent() = R.layout.view_item_live_blog_footer
}
