/*
 * Keeps a user's favourite sports, athletes and teams in step with the account. Observing returns
 * flows derived from the account's favourites. Saving replaces one list in the last seen
 * favourites and writes the whole set back. Saves use a shared cache that only observed emissions
 * fill, so a save does nothing until some observing flow has been collected.
 */
package com.android.app.repository

import com.android.app.entity.AnalyticsEvent2
import com.android.app.entity.FavouriteAthleteEntity
import com.android.app.entity.FavouriteSportEntity
import com.android.app.entity.FavouriteTeam
import com.android.app.entity.FavouritesEntity
import com.android.app.entity.UserEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class SportsRepositoryImpl @Inject constructor(
    private val userRepository: AccountRepository,
    private val notificationRepository: UserPreferenceRepository
) : SportsRepository {

    /**
     * Last favourites seen, written by each observed emission and by each save result; a null
     * result from updateFavourites clears it.
     */
    private val state = MutableStateFlow<FavouritesEntity?>(null)

    override suspend fun observeAthletes(): Flow<List<FavouriteAthleteEntity>> {
        return AthletesFlow(observeSportsEntity())
    }

    override suspend fun observeSports(): Flow<List<FavouriteSportEntity>> {
        return ItemListFlow(observeSportsEntity())
    }

    override suspend fun saveSports(sports: List<FavouriteSportEntity>) {
        // Returns without logging or saving while nothing is cached.
        val cached = state.value ?: return
        logAddOrRemoveFavourite(
            cachedList = sports,
            addedList = cached.sports
        )
        val updated = cached.copy(
            sports = sports
        )
        state.value = userRepository
            .updateFavourites(updated)
            ?.favorites
    }

    override suspend fun saveAthletes(athletes: List<FavouriteAthleteEntity>) {
        val cached = state.value ?: return
        logAddOrRemoveFavourite(
            cachedList = athletes,
            addedList = cached.athletes
        )
        val updated = cached.copy(
            athletes = athletes
        )
        state.value = userRepository
            .updateFavourites(updated)
            ?.favorites
    }

    override suspend fun observeTeams(): Flow<List<FavouriteTeam>> {
        return EntryListFlow(observeSportsEntity())
    }

    override suspend fun saveTeams(teams: List<FavouriteTeam>) {
        val cached = state.value ?: return
        logAddOrRemoveFavourite(
            cachedList = teams,
            addedList = cached.teams
        )
        val updated = cached.copy(
            teams = teams
        )
        state.value = userRepository
            .updateFavourites(updated)
            ?.favorites
    }

    // Logs an event when the first list holds entries that the second one does not.
    private suspend fun <T> logAddOrRemoveFavourite(
        cachedList: List<T>,
        addedList: List<T>
    ) {
        // With old [A, B] and new [B, C] the difference is [C] and the event is sent; with new [A]
        // it is empty, so removals alone send nothing.
        val addedFavourites = cachedList - addedList.toSet()
        if (addedFavourites.isNotEmpty()) {
            notificationRepository.sendAnalyticsEvent(AnalyticsEvent2.UserFavouriteAdd)
        }
    }

    /**
     * forceRefresh is true on every call; the cache is written only while a returned flow is being
     * collected.
     */
    private suspend fun observeSportsEntity() =
        userRepository
            .observeAccount(forceRefresh = true)
            .map { it.favorites }
            .onEach { items ->
                state.value = items
            }

    /**
     * Exposes each emission's athletes list by delegating every Flow call to the mapped flow.
     */
    private class AthletesFlow(
        private val wrapped: Flow<FavouritesEntity>,
    ) : Flow<List<FavouriteAthleteEntity>> by wrapped.map({ it.athletes })
}
