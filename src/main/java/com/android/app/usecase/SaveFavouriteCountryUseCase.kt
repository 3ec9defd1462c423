/*
 * Switches the favourite country and moves country notifications to it, using the stored app
 * preferences. Steps chained by concatMap run strictly in turn: switch off the old country's
 * notifications, store the new country, then set the new country's notifications from the
 * topic-subscription flag.
 */
package com.android.app.usecase

import com.android.app.repository.UserRepository
import com.android.app.entity.NotificationsEntity

import handroix.arch.Either
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class SaveFavouriteCountryUseCase @Inject constructor(schedulerProvider: SchedulerProvider,
                                                      private val getAppPreferencesUseCase: GetAppPreferencesUseCase,
                                                      val userRepository: UserRepository,
                                                      val saveCountryNotificationsUseCase: SaveCountryNotificationsUseCase
) : UseCase<SaveFavouriteCountryUseCase.Params, Either<Boolean>>(schedulerProvider) {

    override fun buildObservable(params: Params): Observable<Either<Boolean>> {
        return getAppPreferencesUseCase.execute(Unit)
                .concatMap { appPreference ->
                    // Turn off notifications for the previous favourite country, if there was one
                    Observable.defer<Any> {
                        // This check sits inside defer, so it runs at subscription; with an empty
                        // stored country no notification call is made.
                        if (appPreference.favouriteCountry.isNotEmpty()) {
                            val previousStatus = NotificationsEntity(false)
                            saveCountryNotificationsUseCase.execute(
                                    SaveCountryNotificationsUseCase.Params((appPreference.favouriteCountry), previousStatus))
                        } else {
                            // Emits one item so the following concatMap still stores the new
                            // country.
                            Observable.just(true)
                        }
                    }.concatMap {
                        userRepository.setFavoriteCountry(params.countryCode)
                    }.concatMap {
                        // Choosing the same country again first switches it off and then sets it
                        // back to the flag, so with the flag true it ends enabled.
                        val newStatus = NotificationsEntity(appPreference.isTopicSubscriptionEnabled)
                        saveCountryNotificationsUseCase.execute(
                                SaveCountryNotificationsUseCase.Params(params.countryCode, newStatus))
                    }
                }
    }

    data class Params(val countryCode: String)
}
