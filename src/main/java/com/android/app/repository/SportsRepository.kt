/*
 * Declares observe and save operations for favourite teams, sports and athletes; each is saved as
 * a whole list and observed as a Flow of lists, and obtaining that Flow is itself a suspend call.
 */
package com.android.app.repository

import com.android.app.entity.FavouriteAthleteEntity
import com.android.app.entity.FavouriteSportEntity
import com.android.app.entity.FavouriteTeam
import kotlinx.coroutines.flow.Flow

interface SportsRepository {
    suspend fun observeTeams(): Flow<List<FavouriteTeam>>

    suspend fun saveTeams(teams: List<FavouriteTeam>)

    suspend fun observeSports(): Flow<List<FavouriteSportEntity>>

    suspend fun saveSports(sports: List<FavouriteSportEntity>)

    suspend fun observeAthletes(): Flow<List<FavouriteAthleteEntity>>

    suspend fun saveAthletes(athletes: List<FavouriteAthleteEntity>)
}
