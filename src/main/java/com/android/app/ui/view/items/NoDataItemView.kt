/*
 * Shows an item's title as a message, inside the layout this view supplies to ItemView, after the
 * base ItemView rendering has run.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import kotlinx.android.synthetic.main.view_item_no_data.view.*

class NoDataItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ItemView(context, attrs, defStyle) {
    override fun getFrameLayoutContent(): Int = R.layout.view_item_no_data

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        message_tv.text = item.title()
    }

}
