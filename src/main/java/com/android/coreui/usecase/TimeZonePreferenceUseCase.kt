/*
 * Saves the user's chosen time zone option by passing it directly to the app settings repository,
 * with no checks or transformation.
 */
package com.android.coreui.usecase

import com.android.app.entity.TimeZoneOption
import com.android.app.repository.AppSettingsRepository
import javax.inject.Inject

class TimeZonePreferenceUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository
) {
    suspend fun setTimeZone(option: TimeZoneOption) {
        preferencesRepository.setTimeZone(option)
    }
}
