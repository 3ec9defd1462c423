/*
 * Fills the highlighted event's header in a SectionHeaderView. bind takes the title as is from the
 * item, resolves the action text from the item's string resource, and sends a root click to the
 * listener. unbind removes the click so a reused header cannot call an old listener.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.SectionHeaderView
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.overview.list.ListItem

/**
 * The Epoxy model of the highlighted event's header; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class TvChannelHeaderModel : EpoxyModel<View>() {
    private var uiModel: ListItem.TitleItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: ListItem.TitleItem) = apply { this.uiModel = uiModel }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_tv_channel_header

    override fun bind(view: View) {
        // Without an item, bind returns and leaves the header unchanged.
        val item = uiModel ?: return
        (view as SectionHeaderView).title = item.title
        // Only the action text comes from a resource. The title is already text in the item.
        view.actionText = view.context.getString(item.actionResourceId)
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    /**
     * The listener is left out of equality, so replacing only it is not a change in Epoxy's diff.
     */
    override fun equals(other: Any?) = other is TvChannelHeaderModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
