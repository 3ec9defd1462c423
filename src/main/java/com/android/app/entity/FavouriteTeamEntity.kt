/*
 * Pairs a team code with the game type it belongs to.
 */
package com.android.app.entity

data class FavouriteTeam(
    val code: String,
    val gameType: String
)
