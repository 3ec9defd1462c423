/*
 * Saves a Boolean preference by handing it to the settings repository's dark mode setter.
 */
package com.android.coreui.usecase

import com.android.app.repository.AppSettingsRepository
import javax.inject.Inject

class SavePreferenceUseCase @Inject constructor(
    private val preferenceRepository: AppSettingsRepository
) {
    suspend fun savePreference(value : Boolean) = preferenceRepository.setDarkMode(value)
}
