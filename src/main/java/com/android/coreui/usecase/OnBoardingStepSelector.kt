/*
 * Returns the first onboarding step a user can reach: when logged out, leading login-required
 * steps are removed from the caller's list in place, and null means none remain.
 */
package com.android.coreui.usecase

import com.android.app.entity.OnBoardingStep

object OnBoardingStepSelector {
    fun firstAvailableStep(list: ArrayList<OnBoardingStep>, isLoggedIn: Boolean): OnBoardingStep? {
        return selectStep(list, isLoggedIn)
    }

    private fun selectStep(list: ArrayList<OnBoardingStep>, isLoggedIn: Boolean): OnBoardingStep? {
        removeLoginRequiredSteps(list, isLoggedIn)
        return list.firstOrNull()
    }

    private fun removeLoginRequiredSteps(list: ArrayList<OnBoardingStep>, isLoggedIn: Boolean) {
        // Only leading steps are dropped, so a login-required step after an open one stays.
        while (list.firstOrNull()?.requireLogin == true && !isLoggedIn && list.isNotEmpty()) {
            list.removeAt(0)
        }
    }
}
