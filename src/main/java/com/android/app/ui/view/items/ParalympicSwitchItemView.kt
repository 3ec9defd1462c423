/*
 * Renders a Paralympic switch row: after base rendering it shows the item's title as the label and
 * loads the item's image into the logo.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.model.adapter.ItemModel
import kotlinx.android.synthetic.main.view_item_paralympic_switch.view.*

class ParalympicSwitchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {
    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        item_switch_text.text = item.title()
        // No onError callback is passed, so this view sets no fallback background of its own when
        // the load fails.
        switch_logo.load(
            url = item.imageUrl(),
            isFitCenter = item.isParalympic
        )
    }

    override fun getFrameLayoutContent(): Int =
        R.layout.view_item_paralympic_switch
}
