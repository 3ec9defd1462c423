/*
 * Kept athlete record; match decides whether a favourite entry refers to this athlete.
 */
package com.android.app.entity

import androidx.annotation.Keep

@Keep
data class AthleteEntity(
    val name: String,
    val surname: String,
    val displayName: String,
    val discipline: String,
    val imageUrl: String,
    val nocFlagUrl: String,
    val nocCode: String,
    val meta: MetaEntity?
) {
    /**
     * The favourite's ocsCodeAlias is compared with meta's slug; a null meta yields a null slug,
     * which equals only a null alias.
     */
    fun match(fav: FavouriteAthleteEntity): Boolean {
        return fav.ocsCodeAlias == meta?.slug
    }
}
