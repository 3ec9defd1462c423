/*
 * Binds an ItemModel to a selectable event row. The checkbox image follows item.selected, the
 * description text turns grey or black, and the row button is enabled from the selectable and
 * selected flags. The lambda given to b on the button passes the item to linkListener with a link
 * built from TokyoLinkTemplate.EVENTS_SINGLE.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.android.app.R
import com.android.app.ui.ext.createMain
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.entity.r
import handroix.ext.b
import kotlin.jvm.JvmOverloads

class DisciplineEventItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : ItemView(context, attrs, defStyleAttr) {
    override fun getFrameLayoutContent() = R.layout.view_item_discipline_event

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        findViewById<AppCompatImageView>(R.id.event_cb).setImageResource(if (item.selected) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off)
        findViewById<TextView>(R.id.event_tv).apply {
            text = item.description()
            findViewById<TokyoTextView>(R.id.event_tv).setTextColor(ContextCompat.getColor(context, if (!item.selectable && !item.selected) R.color.cool_grey else R.color.black))
        }
        findViewById<LinearLayout>(R.id.event_btn).apply {
            isEnabled = item.selectable || item.selected
            b {
                linkListener.handleLink(item, r.j.createMain(TokyoLinkTemplate.EVENTS_SINGLE))
            }
        }
    }
}
