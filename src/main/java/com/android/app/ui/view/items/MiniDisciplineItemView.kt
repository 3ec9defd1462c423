/*
 * Renders a compact discipline item from the view_item_mini_discipline layout by passing the
 * ItemModel to the icon view and setting the model's title as the label text.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet

import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel

import kotlinx.android.synthetic.main.view_item_mini_discipline.view.*

class MiniDisciplineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int = R.layout.view_item_mini_discipline

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        icon_iv.renderIcon(item)
        icon_title.text = item.title()
    }
}
