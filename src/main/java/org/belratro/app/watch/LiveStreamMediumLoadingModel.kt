/*
 * Shows a placeholder cell of the live streams' grid from a fixed layout. bind is not overridden
 * and EpoxyModel's own bind does nothing, so the item is never drawn.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.watch.overview.list.ListItem

/**
 * The Epoxy model of a placeholder cell of the live streams' grid; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class LiveStreamMediumLoadingModel : EpoxyModel<View>() {
    /**
     * The item only feeds equals and hashCode, so two placeholders differ in the diff only when
     * their items differ.
     */
    private var uiModel: ListItem.LiveStreamMediumLoadingItem? = null

    fun uiModel(uiModel: ListItem.LiveStreamMediumLoadingItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_watch_live_stream_medium_placeholder

    override fun equals(other: Any?) = other is LiveStreamMediumLoadingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
