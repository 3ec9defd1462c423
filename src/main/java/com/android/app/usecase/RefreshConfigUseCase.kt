package com.android.app.usecase

import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.ConfigRepository
import javax.inject.Inject

class RefreshConfigUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val preferencesRepository: AppSettingsRepository,
) {
    /**
     * The settings cache is cleared before the config repository reloads its session.
     */
    suspend operator fun invoke() {
        preferencesRepository.clearCache()
        configRepository.reloadSession()
    }
}
