/*
 * Stores the onboarding step captured at construction on a preferences entity each time it is
 * invoked, then logs it.
 */
package com.android.app.framework.datasource

import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.OnboardingStep
import timber.log.Timber

internal class PreferencesDataSourceImplSetOnboardingStepClosure(private val step: OnboardingStep) : (AppPreferencesEntity) -> Unit {
    override fun invoke(prefs: AppPreferencesEntity) {
        prefs.onboardingStep = step
        Timber.tag("Preferences").d("Onboarding Step saved: $step")
    }
}
