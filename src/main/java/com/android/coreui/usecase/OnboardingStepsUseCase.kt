/*
 * Builds the ordered list of onboarding steps still to show. A fixed welcome sequence, chosen by
 * whether onboarding was completed before, comes first. It is followed by favourites steps that
 * depend on a remote config flag, premium status and the enabled, index-ordered content blocks.
 * Steps up to and including the saved last step are then dropped.
 */
package com.android.coreui.usecase

import com.android.app.entity.FavouritesStepEntity
import com.android.app.entity.OnBoardingStep
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.ConfigRepository
import javax.inject.Inject

class OnboardingStepsUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val preferencesRepository: AppSettingsRepository,
) {

    /**
     * Orders content blocks by ascending index, so favourites steps follow the configured
     * order rather than list order.
     */
    class StepOrderComparator : Comparator<FavouritesStepEntity> {
        override fun compare(entity1: FavouritesStepEntity, entity2: FavouritesStepEntity): Int {
            // Equal indexes compare as 0, so the stable sort keeps their config order.
            return compareValues(entity1.index, entity2.index)
        }
    }

    companion object {
        private val auth = OnBoardingStep.Auth
        private val notifications = OnBoardingStep.Notifications
        val welcomeSteps = arrayListOf(
            OnBoardingStep.Welcome,
            auth,
            notifications,
        )

        val welcomeUpdateSteps = arrayListOf(
            OnBoardingStep.WelcomeUpdate,
            auth,
            notifications,
        )
    }

    suspend fun loadSteps(): ArrayList<OnBoardingStep> {
        val configEntity = configRepository.getConfigEntity()
        // The result of this second request is not used.
        configRepository.getConfigEntity()

        val favouritesSteps = when {
            // With the flag off there are no favourites steps at all.
            !configEntity.remoteData.showFavouritesDuringOnboarding -> emptyList()
            // Non-premium users get only the overview step.
            !preferencesRepository.isPremiumUser() -> listOf(OnBoardingStep.FavouriteOverview)
            else -> configEntity.getItems()
                .filter { it.enabled }
                .sortedWith(StepOrderComparator())
                .mapNotNull { onBoardingContentBlock ->
                    onBoardingContentBlock.name.toFavouriteStep()
                }
        }

        val settings = preferencesRepository.getSettings()
        val availableFlows = ArrayList<OnBoardingStep>()
        // plus builds a new list, so the shared companion lists are not changed.
        val flows = if (preferencesRepository.isOnboardingCompleted()) {
            welcomeUpdateSteps
        } else {
            welcomeSteps
        } + favouritesSteps
        // Example: last step Auth on a first run with favourites [FavouriteOverview] gives
        // [Notifications, FavouriteOverview]; a saved step that is not in flows gives an empty
        // list.
        flows.forEachIndexed { index, flowStep ->
            if (settings.onBoardingLastStep == flowStep) {
                availableFlows.addAll(flows.subList(index + 1, flows.size))
            }
        }
        if (settings.onBoardingLastStep == null) {
            availableFlows.addAll(flows)
        }
        return availableFlows
    }

}
