/*
 * Shows the watch screen's loading indicator from its layout alone. With no bind override,
 * EpoxyModel's empty bind runs, so the item never reaches the view.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.watch.overview.list.ListItem

/**
 * The Epoxy model of the watch screen's loading indicator; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class LoadingIndicatorModel : EpoxyModel<View>() {
    /**
     * The item exists only for equals and hashCode.
     */
    private var uiModel: ListItem.LoadingIndicatorItem? = null

    fun uiModel(uiModel: ListItem.LoadingIndicatorItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_watch_loading_indicator

    override fun equals(other: Any?) = other is LoadingIndicatorModel && super.equals(other) && uiModel == other.uiModel

    /**
     * An unset item adds 0 to 31 times the base hash.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
