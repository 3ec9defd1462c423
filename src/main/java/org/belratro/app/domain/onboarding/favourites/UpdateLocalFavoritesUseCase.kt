/*
 * Unlike the two account variants, it answers nothing, not even a Result, so the caller has no
 * outcome to check.
 */
package org.belratro.app.domain.onboarding.favourites

import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Team

/**
 * Keeps the favourites chosen in onboarding on the device (no account).
 */
interface UpdateLocalFavoritesUseCase {
    suspend operator fun invoke(sports: List<Sport>, teams: List<Team>, athletes: List<Athlete>)
}
