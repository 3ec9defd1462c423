/*
 * Binds the replays page's sort and sport filter controls from one item and routes each control's
 * tap to its own callback. onSortingModeClick and onSportFilterClick set the callbacks beforehand.
 * bind looks up the two text views by id, sets the sort label, the sport label and its visibility,
 * and wires both taps.
 */
package org.belratro.app.events

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.replays.list.ReplayItem

/**
 * The Epoxy model of the event replays page's sort and sport filter controls: the date order (oldest or newest first) and the selected sport.
 */
class ReplaySortFilterModel : EpoxyModel<View>() {
    private var item: ReplayItem.ReplaySortFilterItem? = null
    private var onSortClick: (() -> Unit)? = null
    private var onSportClick: (() -> Unit)? = null

    fun item(item: ReplayItem.ReplaySortFilterItem) = apply { this.item = item }

    fun onSortingModeClick(onClick: () -> Unit) = apply { onSortClick = onClick }

    fun onSportFilterClick(onClick: () -> Unit) = apply { onSportClick = onClick }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_replays_controls

    override fun bind(view: View) {
        val item = item ?: return
        // requireViewById throws if the layout lacks the id, so tvSort and tvSport must both exist
        // in the row layout.
        val sort = view.requireViewById<TextView>(R.id.tvSort)
        // When showSortByDateText is true, the label uses the oldest string; otherwise it uses the
        // newest string.
        sort.setText(if (item.showSortByDateText) R.string.belratro_schedule_sort_oldest else R.string.belratro_schedule_sort_newest)
        sort.setOnClickListener { onSortClick?.invoke() }
        val sport = view.requireViewById<TextView>(R.id.tvSport)
        // A null sport name falls back to the all-sports string.
        sport.text = item.selectedSportName ?: view.context.getString(R.string.general_all_sports)
        sport.visibility = if (item.showFilterSportsText) View.VISIBLE else View.GONE
        // The tap handler is set even while the view is gone; it only matters once the view is
        // visible again.
        sport.setOnClickListener { onSportClick?.invoke() }
    }

    override fun equals(other: Any?) = other is ReplaySortFilterModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
