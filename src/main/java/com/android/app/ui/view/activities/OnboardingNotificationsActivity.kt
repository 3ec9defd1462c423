/*
 * Onboarding step for notifications. Its one extra carries whether the onboarding is being
 * resumed; the other onboarding screens use the same key name, though each keeps its own private
 * constant.
 */
package com.android.app.ui.view.activities

import android.content.Context
import android.content.Intent
import com.android.app.ui.Navigator
import com.android.app.framework.manager.analytics.AnalyticsManager
import handroix.arch.ui.view.BaseActivity
import javax.inject.Inject

/**
 * The onboarding's notifications step.
 */
class OnboardingNotificationsActivity : BaseActivity() {

    companion object {
        private const val EXTRA_RESUME_ONBOARDING = "EXTRA_RESUME_ONBOARDING"

        fun getCallingIntent(context: Context, isResumeOnboarding: Boolean): Intent =
            Intent(context, OnboardingNotificationsActivity::class.java).putExtra(EXTRA_RESUME_ONBOARDING, isResumeOnboarding)
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager
}
