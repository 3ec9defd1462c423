/*
 * Exposes saving the onboarding step as a use case with a Boolean result, passing the scheduler
 * provider to the base UseCase and delegating the write to the user repository.
 */
package com.android.app.usecase

import com.android.app.entity.OnboardingStep
import com.android.app.repository.UserRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import javax.inject.Inject

open class SaveOnboardingStepUseCase @Inject constructor(
        schedulerProvider: SchedulerProvider,
        private val userRepository: UserRepository
) : UseCase<SaveOnboardingStepUseCase.Params, Boolean>(schedulerProvider) {

    /**
     * Adds no logic of its own: only the step from Params reaches the repository.
     */
    override fun buildObservable(params: Params) = userRepository.setOnboardingStep(params.step)

    data class Params(val step: OnboardingStep)
}
