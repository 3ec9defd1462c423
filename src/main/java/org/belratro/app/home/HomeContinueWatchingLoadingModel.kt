/*
 * Holds the loading placeholder of the continue-watching row. Nothing is bound, so the layout
 * alone draws it. The uiModel set through the chaining setter only feeds equals and hashCode.
 */
package org.belratro.app.home

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.home.list.HomeListItem

/**
 * The Epoxy model of the continue-watching row while it loads; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class HomeContinueWatchingLoadingModel : EpoxyModel<View>() {
    private var uiModel: HomeListItem.ContinueWatchingLoadingItem? = null

    fun uiModel(uiModel: HomeListItem.ContinueWatchingLoadingItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_home_continue_watching_loading

    override fun equals(other: Any?) = other is HomeContinueWatchingLoadingModel && super.equals(other) && uiModel == other.uiModel

    /**
     * A null uiModel hashes to 0.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
