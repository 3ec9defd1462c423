/*
 * Decides whether developer mode must be switched off. Only a prod flavor in a non-debug build
 * runs the debug disable use case and passes on its result; every other combination emits true at
 * once.
 */
package com.android.app.usecase

import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class ForceProdDisableDeveloperModeUseCase @Inject constructor(schedulerProvider: SchedulerProvider,
                                                                    private val disableDeveloperModeUseCase: DebugDisableDeveloperModeUseCase) :
    UseCase<ForceProdDisableDeveloperModeUseCase.Params, Boolean>(schedulerProvider) {

    data class Params(val flavor: String, val isDebug: Boolean)

    override fun buildObservable(params: Params): Observable<Boolean> {
        /**
         * The match is exact, so a flavor of "Prod" is not treated as prod.
         */
        return Observable.just(params.flavor == "prod" && !params.isDebug)
            .flatMap { shouldDisableDeveloperMode ->
                if (shouldDisableDeveloperMode) {
                    disableDeveloperModeUseCase.execute(Unit)
                } else {
                    Observable.just(true)
                }
            }
    }

}
