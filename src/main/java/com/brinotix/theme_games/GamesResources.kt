/*
 * Gathers the Games theme's resource ids from the shared R class into nested objects by kind;
 * every value is a plain int id, resolved only when a caller passes it to a resource lookup.
 */
package com.brinotix.theme_games

import com.brinotix.common.R

/**
 * The resources of the Games theme, by name: its fonts (one Lato face per weight), the images and the sizes its
 * image set reads.
 */
object GamesResources {

    /**
     * LatoFonts builds its font families from these six ids.
     */
    object FontResources {
        val REGULAR = R.font.lato_regular
        val MEDIUM = R.font.lato_medium
        val BOLD = R.font.lato_bold
        val LIGHT = R.font.lato_light
        val ITALIC = R.font.lato_italic
        val SEMI_BOLD = R.font.lato_semibold

        // The font set of the vertical video sections: bold, semi-bold, regular.
        val primary = BOLD
        val secondary = SEMI_BOLD
        val tertiary = REGULAR
    }

    /** The faces the results SDK draws with, by weight. */
    object Fonts {
        /**
         * Aliases of FontResources, so both names always refer to the same font files.
         */
        val regular = FontResources.REGULAR
        val medium = FontResources.MEDIUM
        val bold = FontResources.BOLD
    }

    /**
     * Holds drawable and dimen ids together: the first six are drawables, and the rest are dimens
     * that need a size lookup.
     */
    object ImageResourceIds {
        val PLACEHOLDER = R.drawable.games_placeholder
        val ADD = R.drawable.games_add
        val OTHER_IMAGE = R.drawable.games_other_image
        val SCHEDULE = R.drawable.games_schedule
        val ALL = R.drawable.games_all
        val DefaultIcon = R.drawable.games_default_icon
        val PRIMARY_TEXT_SIZE = R.dimen.games_primary_text_size
        val SECONDARY_TEXT_SIZE = R.dimen.games_secondary_text_size
        val TITLE_TEXT_SIZE = R.dimen.games_title_text_size
        val SPACING_SMALL = R.dimen.games_spacing_small
        val SPACING_LARGE = R.dimen.games_spacing_large
        val PADDING_SMALL = R.dimen.games_padding_small
        val MARGIN_MEDIUM = R.dimen.games_margin_medium
        val MARGIN_LARGE = R.dimen.games_margin_large
        val DIMENSION_Y = R.dimen.games_dimension_y
        val DIMENSION_IN_GROUP = R.dimen.games_dimension_in_group
        val DIMENSION_IN_ROW = R.dimen.games_dimension_in_row
        /**
         * An R.dimen id like the sizes above, so it is read with a dimension lookup.
         */
        val REQUEST_CODE = R.dimen.games_request_code
    }

    object ThemeResourceIds {
        val THEME_GAMES = R.style.theme_games
    }
}
