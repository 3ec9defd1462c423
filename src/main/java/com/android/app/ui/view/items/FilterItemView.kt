/*
 * Renders one filter option from an ItemModel: a label, a checkbox icon and a tappable frame, all
 * found by id after the base ItemView has rendered the item. The icon's shape depends on whether
 * the section is single-selection, and its colour variant on selection and the paralympic flag.
 * Selection also sets the label's colour and font.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.android.app.R
import com.android.app.ui.ext.createMain
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.removeTint
import com.android.app.ui.model.setTintCompat
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.entity.r
import handroix.ext.b

class FilterItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    /**
     * Layout resource handed to ItemView for this item's content.
     */
    override fun getFrameLayoutContent(): Int = R.layout.view_item_filter

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        findViewById<TextView>(R.id.filter_item_label).text = item.description()
        findViewById<AppCompatImageView>(R.id.filter_item_checkbox).apply {
            // Rounded icons mark single-selection sections and square ones everything else; e.g. a
            // selected paralympic item in a FILTER_SINGLE_SELECTION section gets
            // ic_checkbox_rounded_on_para. Unselected icons ignore isParalympic here, because
            // their colour comes from the tint below.
            setImageResource(if (item.selected) {
                if (item.section.type() == TokyoSectionLayout.FILTER_SINGLE_SELECTION) {
                    if (item.isParalympic) R.drawable.ic_checkbox_rounded_on_para else R.drawable.ic_checkbox_rounded_on
                }
                else {
                    if (item.isParalympic) R.drawable.ic_checkbox_on_para else R.drawable.ic_checkbox_on
                }
            }
            else {
                if (item.section.type() == TokyoSectionLayout.FILTER_SINGLE_SELECTION) R.drawable.ic_checkbox_rounded_off else R.drawable.ic_checkbox_off
            })

            // Selected icons keep their own colours, while unselected icons are tinted with the
            // paralympic colour or fire_engine_red.
            if (item.selected) {
                removeTint()
            }
            else {
                setTintCompat(if (item.isParalympic) R.color.switch_thumb_checked_para else R.color.fire_engine_red)
            }
        }

        // Tapping the frame reports the selection of this item to the link listener
        findViewById<FrameLayout>(R.id.filter_item_frame).b {
            linkListener.handleLink(item, r.j.createMain(TokyoLinkTemplate.ITEM_SELECTION))
        }

        // The label is looked up twice under the same id; selected items get the style's
        // filterColor with tokyo_debold, others black with tokyo_regular.
        findViewById<TokyoTextView>(R.id.filter_item_label).setTextColor(ContextCompat.getColor(context, if (item.selected) item.style().filterColor else R.color.black))

        findViewById<TextView>(R.id.filter_item_label).typeface = ResourcesCompat.getFont(context, if (item.selected) R.font.tokyo_debold else R.font.tokyo_regular)
    }
}
