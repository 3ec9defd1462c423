/*
 * Passes the trigger response string straight to the repository's trigger screen-set call and
 * emits its Boolean results unchanged; an empty string is forwarded as is, without any check.
 */
package com.android.app.usecase

import com.android.app.repository.UserRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class ShowTriggerScreenSetUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val userRepository: UserRepository
) : UseCase<ShowTriggerScreenSetUseCase.Params, Boolean>(schedulerProvider) {

    override fun buildObservable(params: Params): Observable<Boolean> =
        userRepository.showTriggerScreenSet(params.triggerResponse)

    data class Params(val triggerResponse: String)
}
