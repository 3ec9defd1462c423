/*
 * Builds the notification setup stream for onboarding from a config result. A config error is
 * emitted again unchanged. If onboarding is skipped or onboarding notifications are off, the
 * stream finishes at once. Otherwise it enables topic subscription, then saves news,
 * spectator-info, favourite-country and favourite-discipline settings in a strict sequence joined
 * by concatMap.
 */
package com.android.app.ui.viewmodel

import com.android.app.entity.NotificationsEntity
import com.android.app.ui.model.ConfigModel
import com.android.app.usecase.SaveCountryNotificationsUseCase
import com.android.app.usecase.SaveDisciplineNotificationsUseCase
import com.android.app.usecase.SaveNewsNotificationsUseCase
import com.android.app.usecase.SaveSpectatorInfoNotificationsUseCase
import handroix.arch.Either
import io.reactivex.Observable
import io.reactivex.functions.Function
import timber.log.Timber

/**
 * Turns a config result into a chain of notification saves that emits Either.a.b(true) when
 * every save has finished.
 */
class OnboardingViewModelSetupNotificationsInlinedSwitchMapEitherClosure(
        private val viewModel: OnboardingViewModel,
        private val isSkip: Boolean,
        private val onboardingNotificationEnabled: Boolean,
        private val enableSpectatorInfo: Boolean
) : Function<Either<out ConfigModel>, Observable<out Either<Boolean>>> {
    
    override fun apply(t: Either<out ConfigModel>): Observable<out Either<Boolean>> {
        
        return when (t) {
            is Either.Success -> {
                val configModel = t.a()
                val appPreferences = configModel.appPreferences
                // Either flag stops every use case below from running, so nothing is subscribed or
                // saved.
                if (isSkip || !onboardingNotificationEnabled) {
                    Observable.just(Either.a.b(true))
                } else {
                    // concatMap runs each next step once for every emission of the previous step,
                    // in order. If a use case emits more than once, all later saves run again for
                    // each emission.
                    viewModel.enableTopicSubscriptionUseCase.execute(Unit).concatMap {
                        Timber.tag("Onboarding").d("Setup News Notifications")
                        viewModel.saveNewsNotificationsUseCase.execute(SaveNewsNotificationsUseCase.Params(true))
                    }.concatMap {
                        Timber.tag("Onboarding").d("Setup Spectator Info Notifications")
                        // Spectator info uses the caller's flag, while news and country are always
                        // saved as enabled.
                        viewModel.saveSpectatorInfoNotificationsUseCase.execute(SaveSpectatorInfoNotificationsUseCase.Params(enableSpectatorInfo))
                    }.concatMap {
                        Timber.tag("Onboarding").d("Setup Favorite Country Notifications")
                        viewModel.saveCountryNotificationsUseCase.execute(SaveCountryNotificationsUseCase.Params(configModel.appPreferences.favouriteCountry, NotificationsEntity(
                                true)))
                    }.concatMap {
                        Timber.tag("Onboarding").d("Setup Disciplines Notifications")
                        // A null disciplines list becomes empty. When no favourites match, toList
                        // still emits an empty list, so the chain ends with Either.a.b(true).
                        val listDisciplines = configModel.disciplines?.listModelsItems.orEmpty()
                        Observable.fromIterable(listDisciplines.filter { x ->
                            val favouriteDisciplines = appPreferences.favouriteDisciplines
                            favouriteDisciplines.contains(x.id)
                        }.map { x -> x.entity }).concatMap {
                            // Discipline saves run one at a time. toList waits for all of them to
                            // complete before the final value is emitted.
                            viewModel.saveDisciplineNotificationsUseCase.execute(SaveDisciplineNotificationsUseCase.Params(it, NotificationsEntity.chosenFromOnBoarding()))
                        }.toList().toObservable().map { Either.a.b(true) }
                    }
                }
            }
            is Either.Error -> Observable.just(t)
        }
    }
}
