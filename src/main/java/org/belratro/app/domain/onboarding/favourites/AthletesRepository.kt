/*
 * fetch suspends but returns nothing, so results are read from AthletesDataSource.dataStates
 * rather than from the call.
 */
package org.belratro.app.domain.onboarding.favourites

import org.belratro.app.data.model.FetchMode

/**
 * Loads the athletes that match a search query, page by page; AthletesDataSource publishes them.
 */
interface AthletesRepository {
    suspend fun fetch(query: String, mode: FetchMode)
}
