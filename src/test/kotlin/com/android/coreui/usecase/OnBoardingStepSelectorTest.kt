/*
 * Checks which step OnBoardingStepSelector.firstAvailableStep picks from an ordered list,
 * depending on whether the user is signed in.
 */
package com.android.coreui.usecase

import com.android.app.entity.OnBoardingStep
import org.junit.Assert.assertSame
import org.junit.Test

class OnBoardingStepSelectorTest {

    @Test
    fun firstAvailableStep_skipsTheLeadingLoginStepsWhenSignedOut() {
        val steps = arrayListOf(
            OnBoardingStep.FavouriteSports,
            OnBoardingStep.Notifications,
            OnBoardingStep.FavouriteTeams,
        )

        // Signed out, the leading FavouriteSports is skipped and the next entry, Notifications, is
        // returned rather than the later FavouriteTeams. assertSame requires the very same object.
        assertSame(
            OnBoardingStep.Notifications,
            OnBoardingStepSelector.firstAvailableStep(steps, isLoggedIn = false),
        )
    }

    @Test
    fun firstAvailableStep_keepsLoginStepsWhenSignedIn() {
        val steps = arrayListOf(OnBoardingStep.FavouriteSports, OnBoardingStep.Notifications)

        // Signed in, the first entry is returned unchanged.
        assertSame(
            OnBoardingStep.FavouriteSports,
            OnBoardingStepSelector.firstAvailableStep(steps, isLoggedIn = true),
        )
    }
}
