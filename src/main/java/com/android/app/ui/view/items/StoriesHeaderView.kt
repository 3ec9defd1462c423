/*
 * Renders a stories header item. After the base ItemView rendering, it sets the brand header
 * drawable from the item's style and loads the item image. It then fills a caption from the first
 * element of item.entity.h() and shows that caption only under a condition on the same element.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.android.app.R
import com.android.app.ui.ext.concatWithPipe
import com.android.app.ui.ext.load
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView

class StoriesHeaderView : ItemView {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getFrameLayoutContent(): Int = R.layout.view_item_stories_header

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        findViewById<AppCompatImageView>(R.id.header).let {
            it.setImageDrawable(ContextCompat.getDrawable(context, item.style().brandHeader))
        }

        // Unlike the other story item views, this passes true as a third argument to load.
        findViewById<AppCompatImageView>(R.id.header_iv).load(item.imageUrl(), item.isParalympic, true)

        val copyrights = item.entity.h()

        copyrights.firstOrNull()?.let {
            findViewById<TokyoTextView>(R.id.caption_copyright_tv).concatWithPipe(it.c(), it.d())
        }

        // The caption shows only when a first element exists and its f() returns false. An empty
        // list gives null, and null == false is false, so the caption stays hidden.
        findViewById<TokyoTextView>(R.id.caption_copyright_tv).visibleIf(copyrights.firstOrNull()?.f() == false)
    }

}
