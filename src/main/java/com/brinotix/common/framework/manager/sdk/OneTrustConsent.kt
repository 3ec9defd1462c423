/*
 * Connects OneTrustSdk, SaveOtPreferencesUseCase, GetConfigModelUseCase and AnalyticsManager in
 * one coroutine bound to viewModelScope, so following stops when the view model is cleared.
 */
package com.brinotix.common.framework.manager.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.usecase.SaveOtPreferencesUseCase
import com.android.coreui.usecase.GetConfigModelUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Follows the user's consent while the view model lives: each time the consent SDK stops asking for
 * consent (the user has made a choice), the choice is stored, analytics follow the new consent and
 * onUpdate runs. The state at launch is not a change, so nothing runs until the user decides; the
 * returned job lets a caller stop following after the first update.
 */
fun ViewModel.launchOneTrustConsent(
    oneTrustSdk: OneTrustSdk,
    updateOneTrustConsentUseCase: SaveOtPreferencesUseCase,
    getConfigModelUseCase: GetConfigModelUseCase,
    analyticsManager: AnalyticsManager,
    onUpdate: () -> Unit = {},
): Job = viewModelScope.launch {
    // drop(1) skips the value present when collection starts, and filter passes only false.
    // Example: the values true, false, true, false give two updates, and since a StateFlow skips
    // repeats, false set twice in a row gives only one.
    oneTrustSdk.getGranularConsentState()
        .drop(1)
        .filter { pending -> !pending }
        .collect {
            // Saving comes before the analytics update and onUpdate runs last, so the callback
            // sees both steps done.
            updateOneTrustConsentUseCase.saveOtPreferences(oneTrustSdk.getConsentPreferences())
            analyticsManager.updateConsent(getConfigModelUseCase.fetchConfigModel())
            onUpdate()
        }
}
