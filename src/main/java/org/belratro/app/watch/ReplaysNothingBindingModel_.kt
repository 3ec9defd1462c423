/*
 * Shows an optional message row above the replays in a single TextView. bind sets the text and the
 * visibility together from the item's message, so the row appears only when there is a message.
 */
package org.belratro.app.watch

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.utilities.extensions.setVisible
import org.belratro.app.watch.replays.list.ReplayListItem

/**
 * The Epoxy model of the row above the replays (a message, when there is one); stands in for the
 * model that Epoxy generates from the row's layout.
 */
class ReplaysNothingBindingModel_ : EpoxyModel<View>() {
    private var uiModel: ReplayListItem.NothingItem? = null

    fun uiModel(uiModel: ReplayListItem.NothingItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_replays_nothing

    override fun bind(view: View) {
        // There is no early return. Without an item the message is null as well, so the row is
        // hidden.
        val message = uiModel?.message
        (view as TextView).text = message
        // A null message hides the row. Any non-null message, even a blank one, shows it.
        view.setVisible(message != null)
    }

    override fun equals(other: Any?) = other is ReplaysNothingBindingModel_ && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
