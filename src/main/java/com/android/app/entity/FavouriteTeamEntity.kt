package com.android.app.entity

/**
 * Both fields are required, with no defaults.
 */
data class FavouriteTeamEntity(
    val code: String,
    val gameType: String
)
