/*
 * Builds list row models from selectable items, one per item; clicking a row passes that item's id
 * to the callback supplied when the controller is created.
 */
package org.belratro.app.shared.components.selector

import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.SelectableItemModel
import org.belratro.app.shared.components.selector.data.SelectableItem
import org.belratro.app.utilities.ListController

class SelectorController(
    private val onItemSelected: (String) -> Unit
) : ListController<SelectableItem>() {

    override fun SelectableItem.toModel(): EpoxyModel<*> =
        SelectableItemModel()
            .item(this)
            .onClick { onItemSelected(id) }
}
