/*
 * Maps an athlete entity to a favourites list item, using one fallback image for both light and
 * dark themes.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import com.android.app.entity.AthleteEntity
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.items.favorites.FavoriteItem

/**
 * The favourite flag comes from the caller, and a null meta gives an empty code.
 */
fun AthleteEntity.toFavouriteItem(
    isFavourite: Boolean,
    userAgent: String,
    fallbackUrl: String,
): FavoriteItem.Athlete =
    FavoriteItem.Athlete(
        configImageUrl = ConfigurableImageUrl(
            url = imageUrl,
            fallbackUrlLight = fallbackUrl,
            fallbackUrlDark = fallbackUrl,
            userAgent = userAgent,
        ),
        nocImageUrl = nocFlagUrl,
        noc = nocCode,
        discipline = discipline,
        code = meta?.slug ?: "",
        name = displayName,
        isFavourite = isFavourite,
    )
