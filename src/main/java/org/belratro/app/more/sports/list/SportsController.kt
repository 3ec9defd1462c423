/*
 * Builds the Epoxy models for the sports screen and sets how many grid columns each row uses.
 * Favourite-sport and sport tiles take one column each, and every other row fills the whole width
 * of gridSpanCount. Clicks, tab changes and ad visibility are routed to the constructor callbacks,
 * so the host handles selection, retrying favourites, switching game type, loading more and
 * counting ad views.
 */
package org.belratro.app.more.sports.list

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Sport.GameType
import org.belratro.app.more.AdBindingModel
import org.belratro.app.more.FavoriteEmptyBindingModel
import org.belratro.app.more.FavoriteErrorBindingModel
import org.belratro.app.more.FavoriteHeaderBindingModel
import org.belratro.app.more.FavoriteLoadingBindingModel
import org.belratro.app.more.FavouriteSportBindingModel
import org.belratro.app.more.HeaderBindingModel
import org.belratro.app.more.LoadMoreBindingModel
import org.belratro.app.more.SearchResultCountBindingModel
import org.belratro.app.more.SearchResultEmptyBindingModel
import org.belratro.app.more.SportBindingModel
import org.belratro.app.more.SportSearchResultBindingModel
import org.belratro.app.more.GameTypeTabsBindingModel
import org.belratro.app.more.sports.list.SportsListItem.AdItem
import org.belratro.app.more.sports.list.SportsListItem.FavoriteEmptyItem
import org.belratro.app.more.sports.list.SportsListItem.FavoriteErrorItem
import org.belratro.app.more.sports.list.SportsListItem.FavoriteHeaderItem
import org.belratro.app.more.sports.list.SportsListItem.FavoriteLoadingItem
import org.belratro.app.more.sports.list.SportsListItem.FavouriteSportItem
import org.belratro.app.more.sports.list.SportsListItem.GameTypeTabsItem
import org.belratro.app.more.sports.list.SportsListItem.HeaderItem
import org.belratro.app.more.sports.list.SportsListItem.LoadMoreItem
import org.belratro.app.more.sports.list.SportsListItem.SearchResultCountItem
import org.belratro.app.more.sports.list.SportsListItem.SearchResultEmptyItem
import org.belratro.app.more.sports.list.SportsListItem.SportItem
import org.belratro.app.more.sports.list.SportsListItem.SportSearchResultItem
import org.belratro.app.utilities.ListController

/**
 * Controller building the Epoxy models of the sports screen
 */
class SportsController(
    private val onAdViewed: () -> Unit,
    private val onSportSelected: (Sport) -> Unit,
    private val onFavoriteSportTryAgainButtonPressed: () -> Unit,
    private val onGameTypeChanged: (GameType) -> Unit,
    private val onLoadMoreSelected: () -> Unit,
    private val gridSpanCount: Int
) : ListController<SportsListItem>() {
    /**
     * The grid layout manager asks this lookup for each position's width, and it reads the
     * controller's current items to answer.
     */
    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            // With gridSpanCount 3, three sport tiles share a row at width 1 each, while a header
            // returns 3 and sits on a row alone.
            override fun getSpanSize(position: Int): Int {
                // A position outside the current items falls into the catch below instead of
                // crashing the layout.
                return try {
                    val isFavorite = (items[position] is FavouriteSportItem)
                    val isSport = (items[position] is SportItem)

                    when {
                        // Only these two item types are narrow tiles, so every other type,
                        // including a new one, spans the full row by default.
                        isFavorite || isSport -> 1
                        else -> gridSpanCount
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // An out-of-range position gets the full row width, the same as a header.
                    gridSpanCount
                }
            }
        }

    /**
     * The when has no else branch and is used as the returned value, so it must cover every
     * SportsListItem type, and a new item type needs its own branch here.
     */
    override fun SportsListItem.toModel(): EpoxyModel<*> {
        // For the game-type tabs, the selected tab index is looked up in the item's tabs, so the
        // tab order in the view must match that list.
        return when (this) {
            is FavoriteHeaderItem -> {
                // Header, empty, loading, count and search-empty rows get only their item as
                // uiModel and no listener, so they display data but don't react to taps.
                FavoriteHeaderBindingModel().uiModel(this)
            }
            is FavouriteSportItem ->
                FavouriteSportBindingModel()
                    .uiModel(this)
                    .clickListener { onSportSelected(sport) }
            is FavoriteEmptyItem ->
                FavoriteEmptyBindingModel().uiModel(this)
            is FavoriteLoadingItem ->
                FavoriteLoadingBindingModel().uiModel(this)
            is FavoriteErrorItem -> {
                // The retry tap only calls back to the host, which is expected to reload
                // favourites and send new items.
                FavoriteErrorBindingModel()
                    .uiModel(this)
                    .clickListener { onFavoriteSportTryAgainButtonPressed() }
            }
            is HeaderItem ->
                HeaderBindingModel().uiModel(this)
            is GameTypeTabsItem ->
                GameTypeTabsBindingModel()
                    .uiModel(this)
                    .tabSelectedListener { tabIndex ->
                        onGameTypeChanged(tabs[tabIndex])
                    }
            is SearchResultCountItem -> {
                // The count row shows whatever the item holds and is built fresh on each build,
                // like every other model here.
                SearchResultCountBindingModel().uiModel(this)
            }
            is SportItem ->
                SportBindingModel()
                    .uiModel(this)
                    .clickListener { onSportSelected(sport) }
            is SportSearchResultItem ->
                SportSearchResultBindingModel()
                    .uiModel(this)
                    .clickListener { onSportSelected(sport) }
            is SearchResultEmptyItem ->
                SearchResultEmptyBindingModel().uiModel(this)
            is AdItem ->
                AdBindingModel().uiModel(this).onVisibilityStateChanged(visibilityStateChange(onAdViewed))
            is LoadMoreItem ->
                LoadMoreBindingModel()
                    .uiModel(this)
                    .clickListener { onLoadMoreSelected() }
        }
    }
}
