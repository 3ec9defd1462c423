/*
 * Renders a generic overview cell with the same steps as the small discipline cell, base
 * rendering, then icon, then title, and differs only in the layout resource that
 * getFrameLayoutContent returns.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import kotlinx.android.synthetic.main.view_item_overview_generic.view.*

class OverviewGenericItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        icon_iv.renderIcon(item)
        icon_title.text = item.title()
    }

    override fun getFrameLayoutContent(): Int =
        R.layout.view_item_overview_generic
}
