/*
 * Renders a small overview discipline cell: after ItemView's base rendering, the icon view draws
 * the item's icon and the title view shows its title, inside the layout returned by
 * getFrameLayoutContent.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import kotlinx.android.synthetic.main.view_item_overview_discipline_small.view.*

class OverviewDisciplineSmallItemView @JvmOverloads constructor(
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
        R.layout.view_item_overview_discipline_small
}
