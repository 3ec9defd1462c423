/*
 * Fills the watch screen's live-now header in a SectionHeaderView. bind resolves the title from
 * the item's resource id, sets the fixed view-schedule string as the action text, and sends a
 * click anywhere on the header to the listener. unbind clears that click before reuse. Equality
 * covers the base model and the item, not the listener.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.SectionHeaderView
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.overview.list.ListItem

/**
 * The Epoxy model of the watch screen's live now header; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class WatchEventsHeaderModel : EpoxyModel<View>() {
    private var uiModel: ListItem.SectionHeader? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: ListItem.SectionHeader) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_events_header

    override fun bind(view: View) {
        // Without an item, bind returns before the header is changed.
        val item = uiModel ?: return
        (view as SectionHeaderView).title = view.context.getString(item.actionResourceId)
        view.actionText = view.context.getString(R.string.belratro_watch_view_schedule)
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    /**
     * A new listener alone does not make this model unequal, so Epoxy's diff does not see it as a
     * change.
     */
    override fun equals(other: Any?) = other is WatchEventsHeaderModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
