/*
 * Stores the given onboarding step through the app settings repository, passing it to
 * setOnBoardingStep unchecked.
 */
package com.android.app.usecase

import com.android.app.entity.OnBoardingStep
import com.android.app.repository.AppSettingsRepository
import javax.inject.Inject

class SaveOnBoardingStepUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository,
) {
    suspend fun saveOnBoardingStep(step: OnBoardingStep) {
        preferencesRepository.setOnBoardingStep(step)
    }
}
