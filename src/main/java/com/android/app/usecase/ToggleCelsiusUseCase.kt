/*
 * Wraps the repository's Celsius toggle as a use case that takes no input and emits the
 * repository's Boolean results unchanged, errors included.
 */
package com.android.app.usecase

import com.android.app.repository.UserRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class ToggleCelsiusUseCase @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val userRepository: UserRepository
) : UseCase<Unit, Boolean>(schedulerProvider) {

    override fun buildObservable(params: Unit): Observable<Boolean> =
        userRepository.toggleCelsius()
}
