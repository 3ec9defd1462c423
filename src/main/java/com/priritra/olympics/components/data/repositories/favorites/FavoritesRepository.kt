/*
 * Keeps the latest user favorites pushed in by the app and republishes them, limited to what the
 * remote data source knows. updateFavorites replaces the held value. Each value then passes
 * through observeFavorites, which fetches the remote NOC and discipline lists again and drops
 * favorites whose ids are absent there, while events and athletes pass through unfiltered.
 */
package com.priritra.olympics.components.data.repositories.favorites

import com.priritra.olympics.components.core.data.Clearable
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.datasource.RemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * This repository has a special purpose of providing an interface between app-specific user
 * favorites implementation and components-required favorites available
 */
class FavoritesRepository(
    private val remoteDataSource: RemoteDataSource
) : Clearable {

    /**
     * Starts as null, so a collector sees null until updateFavorites is first called.
     */
    private val favoritesState = MutableStateFlow<UserFavorites?>(null)

    // filtering and mapping
    fun observeFavorites(): Flow<UserFavorites?> = favoritesState.map { value ->
        try {
            // filtering by overlap with entries of similar types in components dataSource
            val remoteNocs = remoteDataSource.getNocsList()
            val favNocsIds = value?.nocs?.map { it.filterEntry.id }
            // The kept NOCs are the remote entries, not the favorites' own, and FavNoc gives them
            // an unselected flag. A null favorites value matches nothing.
            val filteredNocs = remoteNocs.filter { favNocsIds?.contains(it.id) ?: false }
            val remoteDisciplines = remoteDataSource.getDisciplinesList()
            val favDisciplinesIds =
                value?.disciplines?.map { it.filterEntry.id }
            val filteredDisciplines =
                remoteDisciplines.filter { favDisciplinesIds?.contains(it.id) ?: false }
            // result mapping
            value?.copy(
                nocs = filteredNocs.map { FavNoc(it) },
                disciplines = filteredDisciplines.map { FavDiscipline(it, false) },
                events = value.events.map { FavEvent(it.filterEntry) },
                athletes = value.athletes.map { FavAthlete(it.filterEntry) }
            )
        } catch (e: Throwable) {
            // Any failure, including a remote fetch error, is emitted as null rather than ending
            // the flow.
            null
        }
    }

    fun updateFavorites(favorites: UserFavorites?) {
        CompositeLogger.debug(TAG, "favorites: $favorites")
        favoritesState.value = favorites
    }

    /**
     * There is nothing to release here, and the favorites state is left as it is.
     */
    override fun clear() {
    }

    companion object {
        private const val TAG = "FavoritesRepository"
    }

}
