/*
 * Favorites settings: maxItems may be null, while showFavoritesNocs must be given.
 */
package com.android.coreui.model

class FavoritesConfig(
    val maxItems: Int? = null,
    val showFavoritesNocs: Boolean
)
