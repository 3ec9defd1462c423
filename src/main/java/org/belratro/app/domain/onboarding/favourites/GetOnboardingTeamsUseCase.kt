/*
 * Takes only the refresh flag and answers a List<Team> inside Result; SportsUseCase has the same
 * shape for sports.
 */
package org.belratro.app.domain.onboarding.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Team

/**
 * Loads the teams (from the cache unless refresh is set).
 */
interface GetOnboardingTeamsUseCase {
    suspend operator fun invoke(refresh: Boolean): Result<List<Team>>
}
