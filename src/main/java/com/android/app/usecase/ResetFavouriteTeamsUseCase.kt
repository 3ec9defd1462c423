package com.android.app.usecase

import com.android.app.repository.AppSettingsRepository
import javax.inject.Inject

/**
 * Clears the recent searches by writing an empty list rather than removing the setting.
 */
class ResetFavouriteTeamsUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository,
) {
    suspend fun resetFavouriteTeams() {
        preferencesRepository.setFavorites(emptyList())
    }
}
