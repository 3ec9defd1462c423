/*
 * Renders a news notice. After the base ItemView rendering, it tints a red indicator with the
 * item's main accent colour, then fills in the title and the item's formatted date.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.adapter.ItemModel
import kotlinx.android.synthetic.main.view_item_notice_news.view.*

class NoticeNewsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ItemView(context, attrs, defStyle) {
    override fun getFrameLayoutContent(): Int = R.layout.view_item_notice_news

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        indicator_red.setBackgroundCompat(item.style().mainAccentColor)
        title_tv.text = item.title()
        subtitle_tv.text = item.formattedDate(true)
    }
}
