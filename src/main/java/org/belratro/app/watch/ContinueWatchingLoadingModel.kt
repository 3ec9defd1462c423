/*
 * Shows the loading layout exactly as inflated. There is no bind, so the item matters only for
 * equality, and a row with no item hashes it as 0.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.watch.overview.list.ListItem

/**
 * The Epoxy model of the continue-watching row while it loads; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class ContinueWatchingLoadingModel : EpoxyModel<View>() {
    private var uiModel: ListItem.LoadingItem? = null

    fun uiModel(uiModel: ListItem.LoadingItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_watch_continue_watching_loading

    override fun equals(other: Any?) = other is ContinueWatchingLoadingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
