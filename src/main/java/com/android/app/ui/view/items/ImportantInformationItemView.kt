/*
 * Shows an item's title as a text block, with links styled in the item's subtitle accent colour
 * and tied to analytics for item.entity.b(); all of it runs in renderItem after the base class
 * renders.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.android.app.R
import com.android.app.ui.ext.styleLink
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView

class ImportantInformationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        val color: Int = ContextCompat.getColor(context, item.style().subtitleAccentColor)
        findViewById<TokyoTextView>(R.id.text_block_tv).styleLink(item.title(), color, analyticsManager = analyticsManager, analyticsEntity = item.entity.b())
    }

    override fun getFrameLayoutContent() = R.layout.view_item_important_information
}
