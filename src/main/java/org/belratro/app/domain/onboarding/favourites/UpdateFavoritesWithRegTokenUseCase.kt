/*
 * One of three ways to store onboarding picks: by registration token, by uid
 * (UpdateFavoritesWithUidUseCase), or only on the device (UpdateLocalFavoritesUseCase). All three
 * lists go in one call and none may be null, so a kind with no picks is passed as an empty list.
 */
package org.belratro.app.domain.onboarding.favourites

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Team
import org.belratro.app.data.model.onboarding.authentication.AuthenticatedAccount

/**
 * Saves the favourites chosen in onboarding to the account still being registered under [token];
 * answers the account as saved.
 */
interface UpdateFavoritesWithRegTokenUseCase {
    suspend operator fun invoke(token: String, sports: List<Sport>, teams: List<Team>, athletes: List<Athlete>): Result<AuthenticatedAccount>
}
