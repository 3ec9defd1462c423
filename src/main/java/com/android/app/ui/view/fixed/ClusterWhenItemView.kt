/*
 * Shows the "when" part of a cluster: a title, an optional date and time range, and an action line
 * tied to the item's main link. renderItem binds a full item. renderSubtitle only sets the title
 * and puts the description into the date row, and leaves the time and action rows as they were.
 * Both methods look up children by id in the layout inflated in init.
 */
package com.android.app.ui.view.fixed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.ui.view.f_2
import handroix.ext.b

class ClusterWhenItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_item_cluster_when, this)
    }

    fun renderItem(item: ItemModel, linkListener: f_2?) {
        // The title is made visible on every render, even when item.title() is blank.
        findViewById<TokyoTextView>(R.id.when_title_tv).run {
            text = item.title()
            visibility = View.VISIBLE
        }

        // A blank start date hides both the date and time rows.
        if (!item.startDateTime().isBlank()) {
            findViewById<TokyoTextView>(R.id.when_date_tv).run {
                // The rows show showDateRange and showTimeRange, but whether they appear depends
                // only on startDateTime.
                text = item.showDateRange()
                visibility = View.VISIBLE
            }

            findViewById<TokyoTextView>(R.id.when_time_tv).run {
                text = item.showTimeRange()
                visibility = View.VISIBLE
            }
        } else {
            findViewById<TokyoTextView>(R.id.when_date_tv).visibility = View.GONE
            findViewById<TokyoTextView>(R.id.when_time_tv).visibility = View.GONE
        }

        findViewById<TokyoTextView>(R.id.when_action_tv).run {
            text = item.description()

            // The action text is set even without a main link; without one the icon, text and
            // underline are hidden.
            item.getMainLink()?.let { link ->
                val show = item.description().isNotBlank() && link.j().isNotBlank()
                // show needs both a non-blank description and a non-blank link.j(). For example, a
                // blank description with a present link hides the icon, text and underline, yet b
                // is still called with the handler block.
                b { linkListener?.handleLink(item, link) }

                this@ClusterWhenItemView.findViewById<AppCompatImageView>(R.id.when_action_iv).visibility =
                        if (show) View.VISIBLE else View.GONE
                // Inside run, this is already the action text view, so this lookup returns the
                // same view that text was just set on.
                this@ClusterWhenItemView.findViewById<TokyoTextView>(R.id.when_action_tv).visibility =
                        if (show) View.VISIBLE else View.GONE
                this@ClusterWhenItemView.findViewById<View>(R.id.when_action_underline).visibility =
                        if (show) View.VISIBLE else View.GONE
            } ?: run {
                this@ClusterWhenItemView.findViewById<AppCompatImageView>(R.id.when_action_iv).visibility = View.GONE
                // The bare visibility here belongs to the action text view that is the receiver of
                // run.
                visibility = View.GONE
                this@ClusterWhenItemView.findViewById<View>(R.id.when_action_underline).visibility = View.GONE
            }
        }
    }

    fun renderSubtitle(subtitleItem: ItemModel) {
        findViewById<TokyoTextView>(R.id.when_title_tv).run {
            text = subtitleItem.title()
            visibility = View.VISIBLE
        }

        findViewById<TokyoTextView>(R.id.when_date_tv).run {
            // The description goes into the date row. The time and action rows keep whatever
            // visibility an earlier renderItem gave them.
            text = subtitleItem.description()
            visibility = View.VISIBLE
        }
    }
}
