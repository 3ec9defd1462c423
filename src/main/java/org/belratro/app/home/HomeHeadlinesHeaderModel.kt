/*
 * Draws the headlines section header. bind sets a fixed title from a string resource on the
 * SectionHeaderView. The uiModel set through the chaining setter only gates binding and takes part
 * in equals and hashCode. There is no click handling, so there is no unbind.
 */
package org.belratro.app.home

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.home.list.HomeListItem
import org.belratro.app.shared.components.SectionHeaderView

/**
 * The Epoxy model of the headlines' header; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class HomeHeadlinesHeaderModel : EpoxyModel<View>() {
    private var uiModel: HomeListItem.HeadlinesHeaderItem? = null

    fun uiModel(uiModel: HomeListItem.HeadlinesHeaderItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_home_headlines_header

    override fun bind(view: View) {
        // The title does not depend on uiModel. bind still does nothing until uiModel has been
        // set.
        val item = uiModel ?: return
        (view as SectionHeaderView).title = view.context.getString(R.string.belratro_home_headlines)
    }

    override fun equals(other: Any?) = other is HomeHeadlinesHeaderModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
