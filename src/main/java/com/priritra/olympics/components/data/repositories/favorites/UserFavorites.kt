/*
 * Holds a user's favorite NOCs, disciplines, events and athletes together with their login type
 * and two display preference flags.
 */
package com.priritra.olympics.components.data.repositories.favorites

import com.priritra.olympics.results.models.UserLoggedInType

data class UserFavorites(
    val userLoggedInType: UserLoggedInType,
    val nocs: List<FavNoc>,
    val disciplines: List<FavDiscipline>,
    val events: List<FavEvent>,
    val athletes: List<FavAthlete>,
    val showLocalTime: Boolean,
    val liveResultsUpdateEnabled: Boolean
)
