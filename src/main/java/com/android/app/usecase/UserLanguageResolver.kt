/*
 * Syncs the remotely configured language to the notification settings, the user account and the
 * app preferences, and reports whether it changed.
 */
package com.android.app.usecase

import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.UserEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

class UserLanguageResolver @Inject constructor(
    private val preferencesRepository: AppSettingsRepository,
    private val notificationRepository: UserPreferenceRepository,
    private val userRepository: AccountRepository
) {
    suspend fun resolveSelectedLanguage(
        config: ConfigEntity,
        userEntity: UserEntity,
        appPreferencesEntity: AppPreferencesEntity
    ): String? {
        val locale = config.remoteData.currentLanguage
        // Always runs first, even when the language is unchanged.
        notificationRepository.updateLanguage(locale.code)
        val appCurrentLanguage = appPreferencesEntity.appCurrentLanguage
        val configLanguage = locale.code
        val languageChanged = appCurrentLanguage != configLanguage
        var selectedLanguage: String? = null

        // Only users with a uid have an account language to update.
        if (userEntity.hasUid()) {
            val siteLanguage = userEntity.siteLanguage
            // Sync the user's language when it is missing or still follows the previous app language
            if (siteLanguage.isNullOrBlank() || (siteLanguage == appCurrentLanguage && languageChanged)) {
                userRepository.setLanguage(locale)
            }
        }
        if (languageChanged) {
            preferencesRepository.setPreferredLanguage(locale.code)
            selectedLanguage = locale.code
        }
        // Null means the config language already matched the stored app language.
        return selectedLanguage
    }
}
