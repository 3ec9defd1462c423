/*
 * Groups the favourite countries, disciplines and athletes as nullable lists, plus two optional
 * language strings that default to null.
 */
package com.brinotix.common.framework.models

import androidx.annotation.Keep

@Keep
class UserFavorites(val favoritesCountries: List<FavoriteTeam>?,
                    val favoritesDisciplines: List<FavouriteSport>?,
                    val favoritesAthletes: List<FavouriteAthlete>?,
                    val siteLanguage: String? = null,
                    val p2024siteLanguage: String? = null)
