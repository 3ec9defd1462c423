/*
 * Models the three kinds of entry a favorites row can show: sport, athlete and Noc. Each subtype
 * fixes its own ItemTemplate, so choosing the subtype also chooses how the entry is drawn.
 */
package com.android.componentscore.items.favorites

import com.android.app.entity.ConfigurableImageUrl

/**
 * Each subtype redeclares code, name and isFavourite as data-class properties and passes the same
 * values up. Equality and copy therefore cover them, and code holding the base type still reads
 * them.
 */
sealed class FavoriteItem(
    open val code: String,
    open val name: String,
    open val isFavourite: Boolean,
    val template: ItemTemplate
) {

    /**
     * Sport and Noc carry the same fields; only the template they bind differs.
     */
    data class Sport(
        val configImageUrl: ConfigurableImageUrl,
        override val code: String,
        override val name: String,
        override val isFavourite: Boolean,
        val gameType: String
    ) : FavoriteItem(code, name, isFavourite, ItemTemplate.SportTemplate)

    /**
     * Athlete is the only subtype without gameType; nocImageUrl may be null, while noc and
     * discipline are required text.
     */
    data class Athlete(
        val configImageUrl: ConfigurableImageUrl,
        val nocImageUrl: String?,
        val noc: String,
        val discipline: String,
        override val code: String,
        override val name: String,
        override val isFavourite: Boolean
    ) : FavoriteItem(code, name, isFavourite, ItemTemplate.AthleteTemplate)

    data class Noc(
        val configImageUrl: ConfigurableImageUrl,
        override val code: String,
        override val name: String,
        override val isFavourite: Boolean,
        val gameType: String
    ) : FavoriteItem(code, name, isFavourite, ItemTemplate.NocTemplate)


}
