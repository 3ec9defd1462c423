/*
 * Models the row types the favourites list is built from. Each carries the SeeAllType it belongs
 * to, except the originals row, which holds its whole list of Original items in one entry.
 */
package org.belratro.app.more.favourites.list

import androidx.annotation.StringRes
import org.belratro.app.data.model.content.ContentItem2
import org.belratro.app.data.model.content.Original
import org.belratro.app.more.R

/**
 * The rows of the favourites screen: per type of favourite (teams, athletes, sports, originals) a
 * header when it holds none, else a section header and its favourites.
 */
sealed class FavouritesListItem {

    /** A type of favourite; [id] is its section's label. */
    enum class SeeAllType(@StringRes val id: Int?) {
        ATHLETES(R.string.belratro_favourites_athletes),
        SPORTS(R.string.belratro_favourites_sports),
        TEAM(R.string.belratro_favourites_teams),
        ORIGINALS(R.string.belratro_favourites_originals),
    }

    data class FavouritesHeaderItem(val type: SeeAllType) : FavouritesListItem()

    data class FavouritesSectionItem(val type: SeeAllType) : FavouritesListItem()

    /**
     * One favourite of the given type; type tells which section it sits in.
     */
    data class FavouriteContentItem(val type: SeeAllType, val favourite: ContentItem2) : FavouritesListItem()

    data class FavouriteOriginalsItem(val originals: List<Original>) : FavouritesListItem()
}
