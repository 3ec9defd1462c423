/*
 * Makes the highlights' load-more button announce the item's string and call the listener when
 * tapped.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.overview.list.ListItem

/**
 * The Epoxy model of the highlights' load-more button; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class HighlightsLoadMoreModel : EpoxyModel<View>() {
    private var uiModel: ListItem.FooterItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: ListItem.FooterItem) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_highlights_load_more_button

    override fun bind(view: View) {
        val item = uiModel ?: return
        // resourceId must name a string resource, or getString throws Resources.NotFoundException.
        view.contentDescription = view.context.getString(item.resourceId)
        // The listener field is read at tap time, so a null listener makes the tap do nothing.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is HighlightsLoadMoreModel && super.equals(other) && uiModel == other.uiModel

    /**
     * Epoxy compares these models to decide whether to rebind; a null item hashes as 0.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
