package com.android.coreui.usecase

import com.android.app.repository.AppSettingsRepository
import javax.inject.Inject

class PreferenceToggleUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository
) {
    /**
     * Writes the negation of the live-results setting into the notifications setting.
     */
    suspend fun toggleFlag() {
        val currentSettings = preferencesRepository.getSettings()
        preferencesRepository
            .setNotificationsEnabled(!currentSettings.liveResultsEnabled)
    }
}
