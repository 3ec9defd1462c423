/*
 * Exposes the string resource ids for the favourite athletes category and page names as fields.
 */
package org.belratro.app.more

/**
 * The More section's favourites pages: their category and page names.
 */
object MoreResources {
    val favouriteAthletesCategory: Int = R.string.belratro_favourite_athletes_category
    val favouriteAthletesPage: Int = R.string.belratro_favourite_athletes_page
}
