/*
 * Saves the step just finished, records a login event when the Auth step ends with a signed-in
 * user, and returns the next available step from the loaded steps. When no step is left, it saves
 * FavouritesFinal as the stored step.
 */
package com.android.coreui.usecase

import com.android.app.entity.AnalyticsEvent2
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.UserEntity
import com.android.app.repository.AccountRepository
import com.android.app.usecase.SaveNotificationUseCase
import com.android.app.usecase.SaveOnBoardingStepUseCase
import javax.inject.Inject

/**
 * This use case is responsible for getting the next step on the on boarding flow.
 */
class ResolveOnBoardingStepUseCase @Inject constructor(
    private val getOnBoardingStep: OnboardingStepsUseCase,
    private val updateOnBoardingStep: SaveOnBoardingStepUseCase,
    private val userRepository: AccountRepository,
    private val trackAirshipEvent: SaveNotificationUseCase,
) {

    private suspend fun setFavouritesFinalStep() {
        updateOnBoardingStep.saveOnBoardingStep(OnBoardingStep.FavouritesFinal)
    }

    suspend fun resolveOnBoardingStep(
        currentStep: OnBoardingStep? = null,
        cachedUser: UserEntity? = null,
    ): OnBoardingStep? {
        // A passed user decides the login state through hasUid; the repository is asked only when
        // no user is given.
        val isLoggedIn = cachedUser?.hasUid() ?: userRepository.isLoggedIn()

        if (currentStep == OnBoardingStep.Auth && isLoggedIn) {
            trackAirshipEvent.saveNotification(AnalyticsEvent2.UserOidLogin)
        }

        if (currentStep != null) updateOnBoardingStep.saveOnBoardingStep(currentStep)

        // A null result saves FavouritesFinal but still returns null to the caller.
        return OnBoardingStepSelector.firstAvailableStep(getOnBoardingStep.loadSteps(), isLoggedIn)
            .also { stepResolved ->
                stepResolved ?: setFavouritesFinalStep()
            }
    }
}
