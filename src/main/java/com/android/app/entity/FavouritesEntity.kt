/*
 * Holds a user's favourite teams, sports and athletes, and hands back the subset that applies to a
 * games mode. Teams and sports are matched by comparing each item's gameType with the mode's
 * value.
 */
package com.android.app.entity

data class FavouritesEntity(
    val teams: List<FavouriteTeam> = emptyList(),
    val sports: List<FavouriteSportEntity> = emptyList(),
    val athletes: List<Favourite> = emptyList(),
) {
    fun sportsForMode(
        gamesMode: GamesMode,
    ): List<FavouriteSportEntity> {
        return sports.filter { it.gameType == gamesMode.value }
    }

    fun teamsForMode(
        gamesMode: GamesMode,
    ): List<FavouriteTeam> {
        return teams.filter { it.gameType == gamesMode.value }
    }

    // Athletes are only offered in the Olympic mode.
    fun athletesFor(gamesMode: GamesMode): List<Favourite> {
        // Every mode other than Olympic gets an empty list, even when athletes are stored.
        return when (gamesMode) {
            GamesMode.Olympic -> athletes
            else -> emptyList()
        }
    }
}
