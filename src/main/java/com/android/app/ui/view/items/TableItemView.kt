/*
 * Renders an item as a table row: after the base ItemView rendering, the item's title and
 * description fill the table_title and table_value text views.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView

class TableItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int = R.layout.view_item_table

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        // Both texts are set on every render, so no earlier item's text is left behind.
        findViewById<TokyoTextView>(R.id.table_title).text = item.title()
        findViewById<TokyoTextView>(R.id.table_value).text = item.description()
    }
}
