package com.android.app.usecase

import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.ConfigRepository
import javax.inject.Inject

class SaveOtPreferencesUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val preferencesRepository: AppSettingsRepository,
) {
    /**
     * Preferences are stored first, then the consent version is stamped and the config session reloaded.
     */
    suspend fun saveOtPreferences(otPreferences: Map<String, Int>) {
        preferencesRepository.savePreferences(otPreferences)
        preferencesRepository.setOneTrustConsentVersion(OT_CONSENT_VERSION)
        configRepository.reloadSession()
    }

    companion object {
        /**
         * Consent version written after every save; raising it changes what is recorded for new
         * saves.
         */
        internal const val OT_CONSENT_VERSION = 1
    }
}
