/*
 * Represents a divider row whose look comes entirely from its layout. The uiModel passed through
 * the chaining setter is compared in equals and included in hashCode, so dividers with different
 * uiModels count as different models.
 */
package org.belratro.app.home

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.home.list.HomeListItem

/**
 * The Epoxy model of the home screen's divider; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class HomeDividerModel : EpoxyModel<View>() {
    private var uiModel: HomeListItem.DividerItem? = null

    fun uiModel(uiModel: HomeListItem.DividerItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_home_divider

    override fun equals(other: Any?) = other is HomeDividerModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
