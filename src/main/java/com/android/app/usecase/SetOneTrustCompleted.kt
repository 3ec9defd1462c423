/*
 * Wraps the repository's completion call as a use case that takes no input and emits its Boolean
 * results unchanged.
 */
package com.android.app.usecase

import com.android.app.repository.UserRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class SetOneTrustCompleted @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val userRepository: UserRepository
) : UseCase<Unit, Boolean>(schedulerProvider) {

    /**
     * The Unit parameter is ignored, and repository errors reach the caller as is.
     */
    override fun buildObservable(params: Unit): Observable<Boolean> =
        userRepository.setOneTrustCompleted()
}
