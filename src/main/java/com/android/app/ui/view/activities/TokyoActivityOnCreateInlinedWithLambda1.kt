/*
 * Handles each FeedModel update. When a link model is set, it either builds the home menu, marking
 * onboarding step NONE, or swaps in the main fragment. It then opens any pending deeplink.
 */
package com.android.app.ui.view.activities

import com.android.app.entity.OnboardingStep
import com.android.app.ui.model.FeedModel
import com.android.app.ui.viewmodel.ScreenViewModel

internal class TokyoActivityOnCreateInlinedWithLambda1(
    private val model: ScreenViewModel,
    private val activity: TokyoActivity
) :
    (FeedModel) -> Unit {
    override fun invoke(feedModel: FeedModel) {
        activity.linkModel?.let {
            if (activity.isHome) {
                model.onboardingProgressShown(OnboardingStep.NONE)
                activity.setupHomeMenu(feedModel)
            } else activity.replaceMainFragment("", it)
        }
        activity.tokyoDeeplink?.let {
            activity.viewModel.openDeeplink(it)
            // Cleared after opening so that a later emission does not open the same deeplink
            // again.
            activity.tokyoDeeplink = null
        }
    }
}
