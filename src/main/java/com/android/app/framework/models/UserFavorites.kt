/*
 * Collects the three favourite lists and two optional site language strings; every field may be
 * null.
 */
package com.android.app.framework.models

import androidx.annotation.Keep

@Keep
class UserFavorites(
    val favoritesCountries: List<FavoriteTeam>?,
    val favoritesDisciplines: List<FavouriteSport>?,
    val favoritesAthletes: List<FavouriteAthlete>?,
    val siteLanguage: String? = null,
    val p2024siteLanguage: String? = null
)
