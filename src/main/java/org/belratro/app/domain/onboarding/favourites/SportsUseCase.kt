/*
 * Same shape as GetOnboardingTeamsUseCase: a refresh flag goes in, and a List<Sport> inside Result
 * comes out.
 */
package org.belratro.app.domain.onboarding.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Sport

/**
 * Loads the sports (from the cache unless refresh is set).
 */
interface SportsUseCase {
    suspend operator fun invoke(refresh: Boolean): Result<List<Sport>>
}
