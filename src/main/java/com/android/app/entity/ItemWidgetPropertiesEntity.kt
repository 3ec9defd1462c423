package com.android.app.entity

/**
 * A null field means the property was not set.
 */
data class ItemWidgetPropertiesEntity(
    val maxItems: Int? = null,
    val showFavoritesNocs: Boolean? = null,
) {
    // Returns a new instance with the same values
    fun duplicate() = ItemWidgetPropertiesEntity(maxItems, showFavoritesNocs)
}
