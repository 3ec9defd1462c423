/*
 * Renders a stories abstract item: after the base rendering, it sets the title text and makes the
 * title view GONE when that title is empty.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView

class StoriesAbstractItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        
        findViewById<TokyoTextView>(R.id.item_portrait_title).apply {
            text = item.title()
            // The check uses isEmpty rather than isNotBlank, so a title of " " stays VISIBLE while
            // "" becomes GONE.
            visibility = if (item.title().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun getFrameLayoutContent() = R.layout.view_item_stories_abstract
}
