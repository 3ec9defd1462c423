/*
 * Wraps the user repository as a use case. buildObservable calls get with the forceRefresh flag
 * from Params. cached calls the repository directly rather than going through buildObservable.
 */
package com.android.app.usecase

import com.android.app.entity.UserEntity
import com.android.app.repository.UserRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import javax.inject.Inject

open class GetUserUseCase @Inject constructor(
        schedulerProvider: SchedulerProvider,
        private val userRepository: UserRepository
) : UseCase<GetUserUseCase.Params, UserEntity>(schedulerProvider) {

    fun cached() = userRepository.cached()

    public override fun buildObservable(params: Params) = userRepository.get(params.forceRefresh)

    data class Params(val forceRefresh: Boolean)
}
