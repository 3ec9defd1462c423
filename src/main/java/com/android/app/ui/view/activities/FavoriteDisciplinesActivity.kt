/*
 * Screen for choosing favourite disciplines, configured by the intent's extras: two booleans that
 * are always present and one that is optional.
 */
package com.android.app.ui.view.activities

import android.content.Context
import android.content.Intent
import com.android.app.ui.Navigator
import com.android.app.framework.manager.analytics.AnalyticsManager
import handroix.arch.ui.view.BaseActivity
import javax.inject.Inject

/**
 * The choice of favourite disciplines, in the onboarding or from the settings.
 */
class FavoriteDisciplinesActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ONBOARDING = "EXTRA_ONBOARDING"
        private const val EXTRA_RESUME_ONBOARDING = "EXTRA_RESUME_ONBOARDING"
        private const val EXTRA_OLY = "EXTRA_OLY"

        /**
         * When isOly is null, EXTRA_OLY is not written at all, so a reader can tell an absent
         * choice from false; true or false is stored as given.
         */
        fun getCallingIntent(context: Context, isOnboarding: Boolean, isResumeOnboarding: Boolean, isOly: Boolean?): Intent =
            Intent(context, FavoriteDisciplinesActivity::class.java)
                .putExtra(EXTRA_ONBOARDING, isOnboarding)
                .putExtra(EXTRA_RESUME_ONBOARDING, isResumeOnboarding)
                .apply { isOly?.let { putExtra(EXTRA_OLY, it) } }
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager
}
