package com.android.coreui.usecase

import com.android.app.repository.AppSettingsRepository
import javax.inject.Inject

class PreferenceToggleUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository
) {
    /**
     * Switches the live-results setting off when it is on, and on when it is off.
     */
    suspend fun toggleFlag() {
        val currentSettings = preferencesRepository.getSettings()
        preferencesRepository
            .setNotificationsEnabled(!currentSettings.liveResultsEnabled)
    }
}
