/*
 * Defines the closed set of row kinds the athletes list can show, for an exhaustive when. The data
 * subclasses compare by their fields, so equal rows count as the same.
 */
package org.belratro.app.more.athletes.list

import android.view.View
import androidx.annotation.StringRes
import org.belratro.app.data.model.content.Athlete

/**
 * The rows of the athletes screen: featured and favourite athletes (with the favourites' loading,
 * error and empty rows), the search results with their count, and an ad.
 */
sealed class AthletesListItem {

    /**
     * title is a string resource id, resolved to text wherever the row is shown.
     */
    data class HeaderItem(@StringRes val title: Int) : AthletesListItem()

    /** A featured athlete. */
    data class AthleteItem(val athlete: Athlete) : AthletesListItem()

    data class FavouriteAthleteItem(val athlete: Athlete) : AthletesListItem()

    /** The favourites' loading row. */
    class SignUpItem : AthletesListItem()

    /** The favourites' error row, whose button loads them again. */
    class SignInItem : AthletesListItem()

    /**
     * Plain classes like this one have no fields and compare by identity, so each instance is
     * distinct.
     */
    class EmptyFavouritesItem : AthletesListItem()

    /** The number of search results ([count]) out of at most [maxCount]. */
    data class PlaceholdersItem(val count: Int, val maxCount: Int) : AthletesListItem()

    /**
     * Holds one athlete found by the search; equality follows the Athlete's own equals.
     */
    data class SearchResultItem(val athlete: Athlete) : AthletesListItem()

    /** The divider between the featured search results and the others. */
    data class MoreResultsItem(val count: Int) : AthletesListItem()

    /**
     * Like EmptyFavouritesItem, a marker row with no data.
     */
    class EmptyResultsItem : AthletesListItem()

    /** An ad's view, under the ad slot's id. */
    data class ViewItem(val id: String, val view: View) : AthletesListItem()
}
