/*
 * Shows the replays list's two controls, a sorting-mode label and a sport filter, and sends a tap
 * on each to its own listener. bind finds both TextViews by id and fills them from the item.
 * unbind clears the listeners on those same child views, because here the clicks are attached to
 * the children and not to the root. Equality covers only the base model and the item.
 */
package org.belratro.app.watch

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.utilities.ListController
import org.belratro.app.utilities.extensions.setVisible
import org.belratro.app.watch.replays.list.ReplayListItem

/**
 * The Epoxy model of the replays list's sort and sport controls; stands in for the model that
 * Epoxy generates from the row's layout.
 */
class ReplaysControlsBindingModel_ : EpoxyModel<View>() {
    private var controls: ReplayListItem.ControlsItem? = null
    private var onSortingModeControlClicked: ListController.ClickListener? = null
    private var onSportFilterControlClicked: ListController.ClickListener? = null

    fun controls(controls: ReplayListItem.ControlsItem) = apply { this.controls = controls }

    fun onSortingModeControlClicked(listener: ListController.ClickListener) = apply { onSortingModeControlClicked = listener }

    fun onSportFilterControlClicked(listener: ListController.ClickListener) = apply { onSportFilterControlClicked = listener }

    override fun getDefaultLayout(): Int = R.layout.item_replays_controls

    override fun bind(view: View) {
        // With no item set, bind returns before either child is filled or wired.
        val item = controls ?: return
        val sortingMode = view.requireViewById<TextView>(R.id.tvSortingMode)
        // isAscending true shows the oldest-first label and false shows the newest-first label.
        sortingMode.setText(if (item.isAscending) R.string.belratro_replays_oldest_first else R.string.belratro_replays_newest_first)
        sortingMode.setOnClickListener { onSortingModeControlClicked?.onClick() }
        val sportFilter = view.requireViewById<TextView>(R.id.tvSportFilter)
        // A null sport name falls back to the all-sports string.
        sportFilter.text = item.sportName ?: view.context.getString(R.string.belratro_replays_all_sports)
        // setVisible only governs whether the filter shows. The filter still gets its click
        // listener below even when showSportFilter is false.
        sportFilter.setVisible(item.showSportFilter)
        sportFilter.setOnClickListener { onSportFilterControlClicked?.onClick() }
    }

    override fun unbind(view: View) {
        // The clicks were set on the children, so clearing a listener on the root would leave them
        // in place.
        view.requireViewById<TextView>(R.id.tvSortingMode).setOnClickListener(null)
        view.requireViewById<TextView>(R.id.tvSportFilter).setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is ReplaysControlsBindingModel_ && super.equals(other) && controls == other.controls

    override fun hashCode() = 31 * super.hashCode() + controls.hashCode()
}
