package com.brinotix.theme_games.images

import androidx.compose.runtime.Immutable
import com.android.theme.AppResources
import com.brinotix.theme_games.GamesResources

/**
 * Games image resources for the light theme.
 */
@Immutable
data class GamesStaticLightImages(

    /** Olympic logo - light version */
    override val OlympicLogo: Int = AppResources.DrawableRes2.olympic_logo_light,

    /** Error image */
    override val ErrorImage: Int = GamesResources.ImageResourceIds.PLACEHOLDER,

    /** Favorite icon - light version */
    override val FavoriteIconToAdd: Int = GamesResources.ImageResourceIds.ADD,

    /** Distributive empty image - light version */
    override val EventDistributiveEmptyImage: Int = AppResources.DrawableRes2.event_distributive_empty_light,

): GamesImages()
