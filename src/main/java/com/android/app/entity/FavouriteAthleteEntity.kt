/*
 * Wraps a single alias string; Favourite is a shorter name for the type.
 */
package com.android.app.entity

data class FavouriteAthleteEntity(
    val ocsCodeAlias: String
)

typealias Favourite = FavouriteAthleteEntity
