/*
 * Screen for choosing a favourite country, configured by three boolean extras that
 * getCallingIntent always writes, so each has a value. One screen serves both the onboarding and
 * the settings; the flags tell it which, whether back is allowed, and whether the onboarding is
 * being resumed.
 */
package com.android.app.ui.view.activities

import android.content.Context
import android.content.Intent
import com.android.app.ui.Navigator
import com.android.app.framework.manager.analytics.AnalyticsManager
import handroix.arch.ui.view.BaseActivity
import javax.inject.Inject

/**
 * The choice of favourite country, in the onboarding or from the settings.
 */
class FavoriteCountryActivity : BaseActivity() {

    companion object {
        /**
         * These keys are private, so only this class can write or read the extras; other code has
         * to go through getCallingIntent.
         */
        private const val EXTRA_ONBOARDING = "EXTRA_ONBOARDING"
        private const val EXTRA_BACK_ENABLED = "EXTRA_BACK_ENABLED"
        private const val EXTRA_RESUME_ONBOARDING = "EXTRA_RESUME_ONBOARDING"

        fun getCallingIntent(context: Context, isOnboarding: Boolean, backEnabled: Boolean, isResumeOnboarding: Boolean): Intent =
            Intent(context, FavoriteCountryActivity::class.java)
                .putExtra(EXTRA_ONBOARDING, isOnboarding)
                .putExtra(EXTRA_BACK_ENABLED, backEnabled)
                .putExtra(EXTRA_RESUME_ONBOARDING, isResumeOnboarding)
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager
}
