/*
 * Shows the no-history message with a view-all action on an ErrorView and makes the whole row
 * clickable. The text comes from string resources, not from the item.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.ErrorView
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.overview.list.ListItem

/**
 * The Epoxy model of the continue-watching row when nothing was watched; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class ContinueWatchingEmptyModel : EpoxyModel<View>() {
    private var uiModel: ListItem.EmptyItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: ListItem.EmptyItem) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_continue_watching_empty

    override fun bind(view: View) {
        // The item is only checked for presence: without one, nothing is bound and no click
        // listener is set.
        val item = uiModel ?: return
        (view as ErrorView).text = view.context.getString(R.string.belratro_watch_continue_watching_empty)
        view.actionText = view.context.getString(R.string.belratro_watch_view_all)
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        // Clearing the click on unbind stops a recycled view from calling this model's listener.
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is ContinueWatchingEmptyModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()

    /**
     * Drops the originals item's content and uses a new ListItem.EmptyItem, since the row shows
     * only fixed text.
     */
    fun uiModel(uiModel: org.belratro.app.watch.originals.list.OriginalsListItem.ContinueWatchingEmpty) = uiModel(ListItem.EmptyItem())
}
