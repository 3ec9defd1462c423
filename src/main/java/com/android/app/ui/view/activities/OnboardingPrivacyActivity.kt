/*
 * Onboarding step for privacy, the only onboarding screen among these whose calling intent carries
 * no resume flag; navigator and analytics are injected lateinit fields.
 */
package com.android.app.ui.view.activities

import android.content.Context
import android.content.Intent
import com.android.app.ui.Navigator
import com.android.app.framework.manager.analytics.AnalyticsManager
import handroix.arch.ui.view.BaseActivity
import javax.inject.Inject

/**
 * The onboarding's privacy step.
 */
class OnboardingPrivacyActivity : BaseActivity() {

    companion object {
        fun getCallingIntent(context: Context): Intent = Intent(context, OnboardingPrivacyActivity::class.java)
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager
}
