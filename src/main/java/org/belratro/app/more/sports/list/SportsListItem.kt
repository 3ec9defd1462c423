/*
 * Defines the rows of the sports list in three groups: favourite rows with their own loading,
 * error and empty states; game-type tabs with sport rows and load more; and search rows, where an
 * empty result gets its own row. Rows without state are plain classes, so they compare by
 * identity.
 */
package org.belratro.app.more.sports.list

import android.view.View
import androidx.annotation.StringRes
import org.belratro.app.data.model.content.Sport

/**
 * The rows of the sports screen: the favourite sports (with their loading, error and empty
 * states), the game-type tabs with their sports and "load more", the search results and an ad.
 */
sealed class SportsListItem {

    data class FavoriteHeaderItem(@StringRes val title: Int) : SportsListItem()

    class FavoriteLoadingItem : SportsListItem()

    class FavoriteErrorItem : SportsListItem()

    class FavoriteEmptyItem : SportsListItem()

    data class FavouriteSportItem(val sport: Sport) : SportsListItem()

    data class HeaderItem(@StringRes val title: Int) : SportsListItem()

    /** The game types as tabs; [selectedTab] is the one whose sports are listed. */
    data class GameTypeTabsItem(val selectedTab: Sport.GameType?, val tabs: List<Sport.GameType>) : SportsListItem()

    data class SportItem(val sport: Sport) : SportsListItem()

    class LoadMoreItem : SportsListItem()

    /** The number of search results ([count]) out of at most [maxCount]. */
    data class SearchResultCountItem(val count: Int, val maxCount: Int) : SportsListItem()

    data class SportSearchResultItem(val sport: Sport) : SportsListItem()

    class SearchResultEmptyItem : SportsListItem()

    /**
     * The ad row keeps its View and an id, like the ad row of the sport details list.
     */
    data class AdItem(val id: String, val view: View) : SportsListItem()
}
