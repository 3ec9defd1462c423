/*
 * Ends onboarding when main tabs are not due; otherwise it gets the next step from the supplied
 * function and navigates to it.
 */
package com.brinotix.common.ui.view.auth

import com.android.app.entity.OnBoardingStep
import com.brinotix.common.ui.navigation.RootNavigator

suspend fun RootNavigator.resolveOnBoardingStep (
    isSkipped: Boolean = false,
    function: suspend () -> OnBoardingStep?
) {
    // The step function runs only in the else branch, so it is never called when onboarding
    // completes.
    if (!shouldShowMainTabs()) {
        completeOnboarding(isSkipped = isSkipped)
    } else {
        val step = function()
        navigateToOnBoarding(step)
    }
}
