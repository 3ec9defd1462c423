/*
 * Shows the divider layout that Epoxy inflates from getDefaultLayout; it binds no data, and
 * without an equals override only the base model's state decides whether it changed.
 */
package org.belratro.app.shared

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.fragment.favourites.shared.list.ListItem

/**
 * The Epoxy model of a list's divider; stands in for the model that Epoxy generates from the
 * divider's layout.
 */
class DividerModel : EpoxyModel<View>() {
    private var uiModel: ListItem.DividerItem? = null

    fun uiModel(uiModel: ListItem.DividerItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.belratro_item_divider
}
