/*
 * Binds an ItemModel to a compact discipline row whose only bound view is an icon. After the base
 * ItemView rendering has run, IconImageView.renderIcon draws the icon from the whole item.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.components.IconImageView
import handroix.ext.b
import kotlin.jvm.JvmOverloads

class DisciplineMicroItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : ItemView(context, attrs, defStyleAttr) {
    override fun getFrameLayoutContent() = R.layout.view_item_discipline_micro

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        findViewById<IconImageView>(R.id.icon_iv).apply {
            renderIcon(item)
            b {
            }
        }
    }
}
