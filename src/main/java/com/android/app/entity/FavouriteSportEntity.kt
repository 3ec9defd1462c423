/*
 * Holds one favourite sport as two codes, the first nullable, plus its game type.
 */
package com.android.app.entity

data class FavouriteSportEntity(
    val ocsCode: String?,
    val odfCode: String,
    val gameType: String,
)
