/*
 * Feed adapter that also supplies sticky headers, one per parentId, each showing the section title
 * and how many items under that parent are selected out of the allowed maximum. It remembers the
 * header holder last bound for each parentId, so toggling a selection can refresh that header's
 * count at once instead of waiting for a rebind.
 */
package com.android.app.ui.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import com.renrovo.android.feed.ui.adapter.FeedAdapter
import com.renrovo.android.feed.ui.models.b_2
import com.renrovo.android.feed.ui.view.f_2
import kotlinx.android.synthetic.main.view_title_onboarding_discipline.view.*

class OnboardingSportsAdapter(
        actionListener: f_2,
        maxSelectionForSection: Int
) : FeedAdapter(actionListener, false, maxSelectionForSection),
        com.renrovo.android.feed.ui.sticky.a_2<OnboardingSportsAdapter.HeaderViewHolder> {

    private var headerViewHolders = mutableMapOf<String, OnboardingSportsAdapter.HeaderViewHolder?>()

    // Items that share a parentId share a header, and a null parentId hashes to 0.
    override fun getHeaderId(position: Int): Long = data[position].parentId.hashCode().toLong()

    override fun toggleSelection(feedModel: b_2): Boolean {
        val selected = super.toggleSelection(feedModel)

        // Only the header last bound for this parent is refreshed; if none has been bound, nothing
        // happens.
        headerViewHolders[feedModel.parentId]?.updateCount(feedModel)

        return selected
    }

    override fun onBindHeaderViewHolder(viewHolder: HeaderViewHolder, position: Int) {
        val model = data[position]
        // A later bind for the same parentId replaces the earlier holder.
        headerViewHolders.put(model.parentId, viewHolder)

        viewHolder.render(model)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_title_onboarding_discipline, parent, false)
        return HeaderViewHolder(view)
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun render(feedModel: b_2) {
            // Items that are not an ItemModel, or that have no section entity, get an empty title.
            itemView.sport_category_tv.text = (feedModel as? ItemModel)?.section?.entity?.D() ?: ""
            updateCount(feedModel)
        }

        fun updateCount(feedModel: b_2) {
            itemView.apply {
                feedModel.parentId?.also {
                    // A parent with 2 selections and a maximum of 5 reads "2/5"; a parent missing
                    // from multiSelectedCounter reads 0.
                    sport_count_tv.text = "${multiSelectedCounter[it] ?: 0}/$maxSelectionForParent"
                }
            }
        }
    }
}
