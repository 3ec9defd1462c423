package com.brinotix.theme_games.images

import androidx.compose.runtime.Immutable
import com.android.theme.AppResources
import com.brinotix.theme_games.GamesResources

/**
 * Games image resources for the dark theme.
 */
@Immutable
data class GamesStaticDarkImages(

    /** Olympic logo - dark version */
    override val OlympicLogo: Int = AppResources.DrawableRes2.olympic_logo_dark,

    /** Error image */
    override val ErrorImage: Int = GamesResources.ImageResourceIds.PLACEHOLDER,

    /** Favorite icon - dark version */
    override val FavoriteIconToAdd: Int = GamesResources.ImageResourceIds.OTHER_IMAGE,

    /** Distributive empty image - dark version */
    override val EventDistributiveEmptyImage: Int = AppResources.DrawableRes2.event_distributive_empty_dark,

): GamesImages()
