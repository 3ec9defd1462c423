/*
 * Answers a single Athlete by id; AthleteDetailsUseCase gives the fuller details page for the same
 * id.
 */
package org.belratro.app.domain.more.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete

/**
 * Loads an athlete.
 */
interface AthleteUseCase {
    suspend operator fun invoke(id: String): Result<Athlete>
}
