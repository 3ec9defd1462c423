/*
 * Renders one entry of a numbered stories list, filling a title text view and a number text view
 * after the base ItemView rendering.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView

class StoriesNumberedListItemView : ItemView {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getFrameLayoutContent(): Int = R.layout.view_item_stories_numbered_list

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        findViewById<TokyoTextView>(R.id.numbered_item_title).text = item.title()
        // The number view is filled from item.subtitle(), not from the item's position in any
        // list.
        findViewById<TokyoTextView>(R.id.numbered_item_number).text = item.subtitle()
    }

}
