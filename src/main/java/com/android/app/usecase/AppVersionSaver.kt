/*
 * Stores the given app version string by passing it straight to the app settings repository.
 */
package com.android.app.usecase

import com.android.app.repository.AppSettingsRepository
import javax.inject.Inject

class AppVersionSaver @Inject constructor(
    private val preferencesRepository: AppSettingsRepository
) {
    suspend fun saveAppVersion(version: String) {
        preferencesRepository.setAppVersion(version)
    }
}
