/*
 * Renders a ceremony 'where' cluster row: after the ItemView base renders the item, it colors the
 * underline, sets the action text, and then shows the action, its icon, the underline and the
 * selector only when the main link has a non-blank j() value.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.android.app.R
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.view.widgets.TokyoTextView
import androidx.appcompat.widget.AppCompatImageView

class CeremonyClusterWhereItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int {
        return R.layout.view_item_ceremony_cluster_where
    }

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        val underline = findViewById<View>(R.id.underline)
        underline.setBackgroundCompat(item.style().menuIndicatorColor)

        val action = findViewById<TokyoTextView>(R.id.item_cluster_where_action)
        action.text = item.description()

        // A null mainLink or a null j() becomes an empty string, so either case hides all four
        // views below; a value that is only whitespace hides them too.
        val hasLink = item.mainLink?.j().orEmpty().isNotBlank()
        val actionIcon = findViewById<AppCompatImageView>(R.id.action_icon_iv)
        actionIcon.visibleIf(hasLink)

        action.visibleIf(hasLink)
        underline.visibleIf(hasLink)

        val selector = findViewById<View>(R.id.selector)
        selector.visibleIf(hasLink)
    }
}
