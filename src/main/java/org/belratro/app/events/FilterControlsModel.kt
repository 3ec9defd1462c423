/*
 * Binds the news page's two filter controls: bind sets each TextView's label from the item and
 * makes a tap call the lambda stored through its setter. The labels follow the item's flag and
 * sport name, and the lambdas are read at tap time.
 */
package org.belratro.app.events

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.events.details.news.list.NewsListItem

/**
 * The Epoxy model of the event news page's sort and sport filter controls: the date order (oldest or newest first) and the selected sport.
 */
class FilterControlsModel : EpoxyModel<View>() {
    private var item: NewsListItem.FilterControlsItem? = null
    private var onSortClick: (() -> Unit)? = null
    private var onSportClick: (() -> Unit)? = null

    fun item(item: NewsListItem.FilterControlsItem) = apply { this.item = item }

    fun onSortingModeControlClicked(onClick: () -> Unit) = apply { onSortClick = onClick }

    fun onSportFilterControlClicked(onClick: () -> Unit) = apply { onSportClick = onClick }

    override fun getDefaultLayout(): Int = R.layout.item_schedule_details_news_controls

    override fun bind(view: View) {
        val item = item ?: return
        val sort = view.requireViewById<TextView>(R.id.tvSort)
        // showSortByDateText true picks the sort_oldest string, and false picks the sort_newest
        // string.
        sort.setText(if (item.showSortByDateText) R.string.belratro_schedule_sort_oldest else R.string.belratro_schedule_sort_newest)
        sort.setOnClickListener { onSortClick?.invoke() }
        val sport = view.requireViewById<TextView>(R.id.tvSport)
        // A null sportName shows the general all-sports string instead.
        sport.text = item.sportName ?: view.context.getString(R.string.general_all_sports)
        sport.setOnClickListener { onSportClick?.invoke() }
    }

    /**
     * The lambdas are not compared, so only a changed item makes Epoxy rebind the controls.
     */
    override fun equals(other: Any?) = other is FilterControlsModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
