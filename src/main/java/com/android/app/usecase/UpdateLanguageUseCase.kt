/*
 * Combines a two-step language change into one suspending call, so callers keep the settings store
 * and the configuration in step.
 */
package com.android.app.usecase

import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.ConfigRepository
import javax.inject.Inject

class UpdateLanguageUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository,
    private val configRepository: ConfigRepository
) {
    /**
     * Saves the app language, then reloads the configuration, whose texts and current language
     * follow that setting.
     */
    suspend fun updateLanguage(language: String) {
        preferencesRepository.setAppLanguage(language)
        // Runs only after the setting is saved; if saving throws, no refresh happens.
        configRepository.refresh()
    }
}
