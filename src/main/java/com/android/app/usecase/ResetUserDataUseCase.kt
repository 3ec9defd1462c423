/*
 * Wipes local user state in a fixed order: app settings are reset, then notification preferences
 * are refreshed, then the account session is cleared.
 */
package com.android.app.usecase

import com.android.app.repository.AccountRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

class ResetUserDataUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository,
    private val userRepository: AccountRepository,
    private val notificationRepository: UserPreferenceRepository
) {
    suspend fun resetUserData() {
        preferencesRepository.resetPreferences()
        notificationRepository.refreshPreferences()
        userRepository.clearSession()
    }
}
