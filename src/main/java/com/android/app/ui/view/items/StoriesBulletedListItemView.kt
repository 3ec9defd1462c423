/*
 * Renders one entry of a stories bulleted list. It runs the base ItemView rendering, then writes
 * the item title into the bulleted_item_title text view, with no visibility handling.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView

class StoriesBulletedListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        findViewById<TokyoTextView>(R.id.bulleted_item_title).text = item.title()
    }

    override fun getFrameLayoutContent() = R.layout.view_item_stories_bulleted_list
}
