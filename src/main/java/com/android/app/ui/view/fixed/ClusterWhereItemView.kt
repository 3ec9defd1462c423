/*
 * Shows the "where" part of a cluster: a title, a subtitle styled by section type, and an action
 * line tied to the item's main link. renderItem first hides the action icon, text and underline.
 * It shows them again only when a main link exists and both the description and link.j() are
 * non-blank, so a rebound view does not keep an earlier item's action row.
 */
package com.android.app.ui.view.fixed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.android.app.R
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.ui.view.f_2
import handroix.ext.b

class ClusterWhereItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_item_cluster_where, this)
    }

    fun renderItem(item: ItemModel, linkListener: f_2?) {
        findViewById<TokyoTextView>(R.id.where_title_tv).run {
            text = item.title()
            visibility = View.VISIBLE
        }

        findViewById<TokyoTextView>(R.id.where_subtitle_tv).run {
            text = item.subtitle()
            visibility = View.VISIBLE
            // Venue sections get the debold font at 14 and any other type gets the bold font at
            // 20. A plain float passed to textSize is taken in scaled pixels.
            typeface = ResourcesCompat.getFont(context, if (item.section.type() == TokyoSectionLayout.CLUSTER_VENUE) R.font.tokyo_debold else R.font.tokyo_bold)
            textSize = if (item.section.type() == TokyoSectionLayout.CLUSTER_VENUE) 14F else 20F
        }

        findViewById<TokyoTextView>(R.id.where_action_tv).run {
            text = item.description()
            // Resetting all three to GONE first is why no branch is needed for an item without a
            // main link: they simply stay hidden.
            this@ClusterWhereItemView.findViewById<AppCompatImageView>(R.id.where_action_iv).visibility = View.GONE
            this@ClusterWhereItemView.findViewById<TokyoTextView>(R.id.where_action_tv).visibility = View.GONE
            this@ClusterWhereItemView.findViewById<View>(R.id.where_action_underline).visibility = View.GONE

            item.getMainLink()?.let { link ->
                val show = item.description().isNotBlank() && link.j().isNotBlank()

                // Event and venue sections both set the same pin drawable. Other types leave
                // whatever image the icon view already holds.
                when (item.section.type()) {
                    TokyoSectionLayout.CLUSTER_EVENT -> this@ClusterWhereItemView.findViewById<AppCompatImageView>(R.id.where_action_iv).setImageResource(R.drawable.ic_pin_black)
                    TokyoSectionLayout.CLUSTER_VENUE -> this@ClusterWhereItemView.findViewById<AppCompatImageView>(R.id.where_action_iv).setImageResource(R.drawable.ic_pin_black)
                    else -> {}
                }
                this@ClusterWhereItemView.findViewById<AppCompatImageView>(R.id.where_action_iv).visibility =
                        if (show) View.VISIBLE else View.GONE
                this@ClusterWhereItemView.findViewById<TokyoTextView>(R.id.where_action_tv).visibility =
                        if (show) View.VISIBLE else View.GONE
                this@ClusterWhereItemView.findViewById<View>(R.id.where_action_underline).visibility =
                        if (show) View.VISIBLE else View.GONE

                // this@run is the action text view, so b is called on it. This line runs whenever
                // a main link exists, whatever the value of show.
                this@run.b { linkListener?.handleLink(item, link) }
            }
        }
    }
}
