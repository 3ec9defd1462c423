/*
 * Turns athletes list items into Epoxy binding models and tells a grid layout how many columns
 * each item takes. Both the span lookup and the model mapping read the items list inherited from
 * ListController, so the item at a position decides both its width and its view. Athlete-bearing
 * items pass their athlete to onAthleteSelected when clicked. Ad items report visibility through
 * onAdViewed, and the favourite-error item retries through onFavoriteAthleteTryAgainButtonPressed.
 */
package org.belratro.app.more.athletes.list

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.more.AthletesAdBindingModel
import org.belratro.app.more.AthletesDividerBindingModel
import org.belratro.app.more.AthletesFavoriteErrorBindingModel
import org.belratro.app.more.AthletesFavoriteLoadingBindingModel
import org.belratro.app.more.AthletesFavouriteBindingModel
import org.belratro.app.more.AthletesFavouriteEmptyBindingModel
import org.belratro.app.more.AthletesFeaturedBindingModel
import org.belratro.app.more.AthletesHeaderBindingModel
import org.belratro.app.more.AthletesRegularBindingModel
import org.belratro.app.more.AthletesSearchResultCountBindingModel
import org.belratro.app.more.AthletesSearchResultEmptyBindingModel
import org.belratro.app.utilities.ListController

/**
 * gridSpanCount is the grid's full row width; every non-tile item uses it as its span.
 */
internal class AthletesController(
    private val onAdViewed: () -> Unit,
    private val onAthleteSelected: (Athlete) -> Unit,
    private val onFavoriteAthleteTryAgainButtonPressed: () -> Unit,
    private val gridSpanCount: Int
) : ListController<AthletesListItem>() {

    // Athlete tiles take a single column, every other item spans the whole row.
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A position past the end of items gives a full-row span instead of throwing.
                return try {
                    val item = items[position]
                    // With gridSpanCount 3, three consecutive AthleteItem or FavouriteAthleteItem
                    // entries share one row at span 1 each; a SearchResultItem still takes the
                    // whole row.
                    if (item is AthletesListItem.AthleteItem || item is AthletesListItem.FavouriteAthleteItem) {
                        return 1
                    }
                    gridSpanCount
                } catch (iooe: IndexOutOfBoundsException) {
                    gridSpanCount
                }
            }
        }
    }

    /**
     * With no else branch, this when must cover every AthletesListItem subtype, so a new subtype
     * will not compile until it is mapped here.
     */
    override fun AthletesListItem.toModel(): EpoxyModel<*> =
        when (this) {
            is AthletesListItem.HeaderItem ->
                AthletesHeaderBindingModel().uiModel(this)
            is AthletesListItem.AthleteItem ->
                AthletesFeaturedBindingModel()
                    .item(this)
                    .onClick(object : ListController.ClickListener {
                        // athlete is read from the smart-cast receiver item, so each listener is
                        // bound to the athlete of its own row.
                        override fun onClick() = onAthleteSelected(athlete)
                    })
            is AthletesListItem.FavouriteAthleteItem ->
                AthletesFavouriteBindingModel()
                    .item(this)
                    .onClick(object : ListController.ClickListener {
                        override fun onClick() = onAthleteSelected(athlete)
                    })
            is AthletesListItem.SearchResultItem ->
                AthletesRegularBindingModel()
                    .item(this)
                    .onClick(object : ListController.ClickListener {
                        // Search results render with the regular model but share the same
                        // selection callback as featured and favourite tiles.
                        override fun onClick() = onAthleteSelected(athlete)
                    })
            is AthletesListItem.MoreResultsItem ->
                AthletesDividerBindingModel().uiModel(this)
            is AthletesListItem.ViewItem ->
                AthletesAdBindingModel()
                    .item(this)
                    .onVisibilityStateChanged(visibilityStateChange(onAdViewed))
            is AthletesListItem.EmptyFavouritesItem ->
                AthletesFavouriteEmptyBindingModel().uiModel(this)
            is AthletesListItem.SignUpItem ->
                AthletesFavoriteLoadingBindingModel().uiModel(this)
            is AthletesListItem.SignInItem ->
                AthletesFavoriteErrorBindingModel()
                    .item(this)
                    .onClick(object : ListController.ClickListener {
                        // SignInItem renders with the favourite-error model, and its click calls
                        // the retry callback rather than selecting an athlete.
                        override fun onClick() = onFavoriteAthleteTryAgainButtonPressed()
                    })
            is AthletesListItem.PlaceholdersItem ->
                AthletesSearchResultCountBindingModel().uiModel(this)
            is AthletesListItem.EmptyResultsItem ->
                AthletesSearchResultEmptyBindingModel().uiModel(this)
        }
}
