/*
 * Called like a function from a coroutine; its one Boolean is the refresh flag, and it answers a
 * FeaturedAthletes inside Result.
 */
package org.belratro.app.domain.more

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.more.FeaturedAthletes

/**
 * Loads the featured athletes (from the cache unless refresh is set).
 */
interface FeaturedAthletesUseCase {
    suspend operator fun invoke(refresh: Boolean): Result<FeaturedAthletes>
}
