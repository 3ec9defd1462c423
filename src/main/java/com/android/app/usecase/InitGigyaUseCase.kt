/*
 * Passes the API key from Params to the user repository's initGigya and exposes the Boolean stream
 * it returns as a use case.
 */
package com.android.app.usecase

import com.android.app.repository.UserRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import javax.inject.Inject

open class InitGigyaUseCase @Inject constructor(
        schedulerProvider: SchedulerProvider,
        private val userRepository: UserRepository
) : UseCase<InitGigyaUseCase.Params, Boolean>(schedulerProvider) {
    public override fun buildObservable(params: Params) = userRepository.initGigya(params.apiKey)

    data class Params(val apiKey: String)
}
