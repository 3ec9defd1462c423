/*
 * Removes the user's favourite country and then switches off that country's notifications. The
 * repository deletion comes first, and the notifications save starts only after it emits. Callers
 * receive the save's Either result.
 */
package com.android.app.usecase

import com.android.app.entity.NotificationsEntity
import com.android.app.repository.UserRepository
import handroix.arch.Either
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class DeleteFavouriteCountryUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val saveCountryNotificationsUseCase: SaveCountryNotificationsUseCase,
    private val userRepository: UserRepository
) : UseCase<DeleteFavouriteCountryUseCase.Params, Either<Boolean>>(schedulerProvider) {

    data class Params(val countryCode: String)

    override fun buildObservable(params: Params): Observable<Either<Boolean>> {
        /**
         * The country code from Params is not passed to this delete call. It is used only for the
         * notifications save below.
         */
        return userRepository.deleteFavoriteCountry()
            .concatMap {
                // Turn off every notification for the removed country
                saveCountryNotificationsUseCase.execute(
                    SaveCountryNotificationsUseCase.Params(
                        params.countryCode,
                        NotificationsEntity(false)
                    )
                )
            }
    }
}
