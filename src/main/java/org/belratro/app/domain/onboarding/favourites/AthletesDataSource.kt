/*
 * The read side of a pair: AthletesRepository.fetch returns nothing, so its pages are seen only by
 * collecting dataStates, where each Resource wraps a ContentPage<Athlete>.
 */
package org.belratro.app.domain.onboarding.favourites

import kotlinx.coroutines.flow.Flow
import org.belratro.app.data.model.ContentPage
import org.belratro.app.data.model.Resource
import org.belratro.app.data.model.content.Athlete

/**
 * The athletes that AthletesRepository loads, as the loads go on.
 */
interface AthletesDataSource {
    fun dataStates(): Flow<Resource<ContentPage<Athlete>>>
}
