/*
 * Turns each list item into its Epoxy model; athlete rows get a click listener that hands their id
 * to onItemSelected.
 */
package org.belratro.app.shared.components.fragment.favourites.shared.list

import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.CaptionModel
import org.belratro.app.shared.DividerModel
import org.belratro.app.shared.FavouriteModel
import org.belratro.app.utilities.ListController

class FavouritesController(private val onItemSelected: (id: String) -> Unit) : ListController<ListItem>() {
    override fun ListItem.toModel(): EpoxyModel<*> {
        // As an expression with no else, this when must cover every ListItem case.
        return when (this) {
            is ListItem.AthleteItem -> FavouriteModel().uiModel(this).clickListener { onItemSelected(id) }
            is ListItem.HeaderItem -> CaptionModel().uiModel(this)
            is ListItem.DividerItem -> DividerModel().uiModel(this)
        }
    }
}
