/*
 * Shows an item's title in the ceremony cluster title layout.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView

/**
 * Title row of a ceremony cluster: the item's title.
 */
class CeremonyClusterTitleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    /**
     * The layout must contain a TokyoTextView with id title_tv, which renderItem fills.
     */
    override fun getFrameLayoutContent(): Int = R.layout.view_item_ceremony_cluster_title

    override fun renderItem(item: ItemModel) {
        // The base render runs first, and the title is written after it.
        super.renderItem(item)
        findViewById<TokyoTextView>(R.id.title_tv).text = item.title()
    }
}
