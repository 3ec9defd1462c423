package com.brinotix.common.ui.view.favourites.viewmodel

import com.android.app.entity.AthleteEntity
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.items.favorites.FavouritesItemModel

/**
 * Both fallback image fields use the same fallback URL. A missing meta gives an empty code, so
 * such athletes share the same code.
 */
fun AthleteEntity.toFavouriteItem(
    isFavourite: Boolean,
    userAgent: String,
    fallbackUrl: String,
): FavouritesItemModel.Athlete =
    FavouritesItemModel.Athlete(
        imageUrl = ConfigurableImageUrl(
            imageUrl = imageUrl,
            fallbackUrl = fallbackUrl,
            fallbackHiResUrl = fallbackUrl,
            userAgent = userAgent,
        ),
        country = nocFlagUrl,
        nocCode = nocCode,
        discipline = discipline,
        code = meta?.slug ?: "",
        name = displayName,
        isFavourite = isFavourite,
    )
