/*
 * Turns the saved consent groups from AppSettingsRepository into a map of on/off flags.
 */
package com.android.app.usecase

import com.android.app.repository.AppSettingsRepository
import javax.inject.Inject

/**
 * Only a saved value of exactly 1 counts as on, so {a=1, b=0, c=2} becomes {a=true, b=false,
 * c=false}; missing settings or a missing consent map give an empty map.
 */
class GetFeatureFlagsUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository
) {
    /**
     * The stored consent groups as flags: a group is on when its saved value is 1. No saved
     * settings give no flags.
     */
    suspend fun getFeatureFlags(): Map<String, Boolean> =
        preferencesRepository.getSettings()?.oneTrustConsent?.mapValues { (_, value) -> value == 1 }.orEmpty()
}
