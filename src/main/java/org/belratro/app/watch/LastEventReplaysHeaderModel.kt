/*
 * Shows the last event's replays header in a SectionHeaderView. bind resolves the item's string
 * resource as the title, sets the fixed view-all string as the action text, and sends a click
 * anywhere on the header to the listener. unbind removes that click so a reused header cannot call
 * an old listener.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.SectionHeaderView
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.overview.list.ListItem

/**
 * The Epoxy model of the last event's replays header; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class LastEventReplaysHeaderModel : EpoxyModel<View>() {
    private var uiModel: ListItem.LastEventReplaysHeaderItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: ListItem.LastEventReplaysHeaderItem) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_last_event_replays_header

    override fun bind(view: View) {
        // An unset item makes bind return early and leaves the reused header as it was.
        val item = uiModel ?: return
        (view as SectionHeaderView).title = view.context.getString(item.resourceId)
        view.actionText = view.context.getString(R.string.belratro_watch_view_all)
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    /**
     * Only the item takes part in equality beside the base model, so a new listener alone does not
     * count as a change in Epoxy's diff.
     */
    override fun equals(other: Any?) = other is LastEventReplaysHeaderModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
