/*
 * Use case that passes the given string on to the settings repository's setMenuType method.
 */
package com.android.app.usecase

import com.android.app.repository.AppSettingsRepository
import javax.inject.Inject

class RemovePreferenceUseCase @Inject constructor(private val preferencesRepository: AppSettingsRepository) {

    suspend fun removePreference(type: String) {
        preferencesRepository.setMenuType(type)
    }
}
