/*
 * Finds the onboarding step that follows a given one, using the enabled config steps sorted by
 * index. When no step follows, it saves FavouritesFinal and returns null.
 */
package com.android.coreui.usecase

import com.android.app.entity.OnBoardingStep
import com.android.app.repository.ConfigRepository
import com.android.app.usecase.SaveOnBoardingStepUseCase
import javax.inject.Inject

class OnBoardingStepUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val updateOnBoardingStep: SaveOnBoardingStepUseCase,
) {
    /**
     * Tries to resolve next step, whether is a screen or boarding finish
     */
    suspend fun getNextOnBoardingStep(currentStep: OnBoardingStep? = null): OnBoardingStep? {
        // Step names that toFavouriteStep cannot convert are dropped, so disabled and unknown
        // steps never appear in the sequence.
        val steps: List<OnBoardingStep?> = configRepository.getConfigEntity()
            .getItems().filter { it.enabled }
            .sortedWith(SortOrderComparator())
            .map { it.name }
            .mapNotNull(String::toFavouriteStep)
        // With steps [A, B, C], current B gives start 1 and next [C]. Current C gives an empty
        // list. A current step whose screenId matches none, including a null current step, gives
        // -1, so every step is next.
        val start = steps.indexOfLast { it?.screenId == currentStep?.screenId }
        val nextSteps = if (start == -1) steps.toList() else steps.subList(start + 1, steps.size)
            .toList()

        // No steps left: mark the onboarding as finished
        if (nextSteps.isEmpty())
            updateOnBoardingStep.saveOnBoardingStep(OnBoardingStep.FavouritesFinal)

        return nextSteps.firstOrNull()
    }
}
