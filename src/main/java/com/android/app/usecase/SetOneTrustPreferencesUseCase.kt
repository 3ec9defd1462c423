/*
 * Runs the completion use case first and, for each value it emits, stores the tracking preference
 * through the repository, so the preference is written only after completion emits.
 */
package com.android.app.usecase

import com.android.app.repository.UserRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class SetOneTrustPreferencesUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val oneTrustCompleted: SetOneTrustCompleted,
    private val userRepository: UserRepository
) : UseCase<SetOneTrustPreferencesUseCase.Params, Boolean>(schedulerProvider) {

    override fun buildObservable(params: Params): Observable<Boolean> =
        oneTrustCompleted.execute(Unit)
            .flatMap {
                // The completion value is ignored; if completion errors or emits nothing, no
                // preference is written.
                userRepository.setOneTrustPreferences(params.isTrackingEnabled)
            }

    data class Params(val isTrackingEnabled: Boolean)
}
