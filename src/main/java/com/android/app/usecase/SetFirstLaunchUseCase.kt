/*
 * Exposes UserRepository.setFirstLaunch as a use case with no input, and passes its Boolean stream
 * through the base UseCase with the given scheduler provider.
 */
package com.android.app.usecase

import com.android.app.repository.UserRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import javax.inject.Inject

open class SetFirstLaunchUseCase @Inject constructor(
        schedulerProvider: SchedulerProvider,
        private val userRepository: UserRepository
) : UseCase<Unit, Boolean>(schedulerProvider) {

    override fun buildObservable(params: Unit) = userRepository.setFirstLaunch()

}
