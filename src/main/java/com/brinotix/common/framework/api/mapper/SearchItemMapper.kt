/*
 * Turns a search result into a FavoriteItem.Athlete for a favourites list. It picks an image,
 * builds a country flag URL from a base template, and marks the item as a favourite when a stored
 * athlete matches the result.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.FavouriteAthleteEntity
import com.android.app.entity.replaceThreeLetterCountryCode
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.app.framework.api.response.SearchItemRemote
import javax.inject.Inject

class SearchItemMapper @Inject constructor() {

    fun toEntity(
        remote: SearchItemRemote,
        favoriteAthletes: List<FavouriteAthleteEntity>,
        baseCountryFlagUrl: String?,
        placeholderUrl: String,
        userAgent: String,
    ): FavoriteItem {
        val name: String = remote.title
        // A missing thumbnail falls back to placeholderUrl, and the userAgent travels with the
        // URL.
        val image: ConfigurableImageUrl = ConfigurableImageUrl(remote.thumbnail ?: placeholderUrl, userAgent)
        // A flag URL is built only when the country code has exactly three characters and a base
        // URL is given. Otherwise it is null, while noc still gets the raw code.
        val count = remote.countryCode?.takeIf {
            it.length == 3
        }?.let { code ->
            baseCountryFlagUrl?.replaceThreeLetterCountryCode(code)
        }
        val countryCode: String = remote.countryCode.orEmpty()
        val sportName: String = remote.disciplineName.orEmpty()
        val slug: String = remote.slug.orEmpty()
        // The match uses remote.slug as received, before the empty-string default applied to code.
        val isFavorite: Boolean = favoriteAthletes.any { it.ocsCodeAlias == remote.slug }
        return FavoriteItem.Athlete(
            configImageUrl = image,
            nocImageUrl = count,
            noc = countryCode,
            discipline = sportName,
            code = slug,
            name = name,
            isFavourite = isFavorite,
        )
    }
}
