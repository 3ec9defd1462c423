package com.android.coreui.usecase

import com.android.app.entity.GamesMode
import com.android.app.entity.toGamesMode
import com.android.app.repository.AppSettingsRepository
import javax.inject.Inject

/**
 * Use case for saving the Games mode.
 */
class SaveGamesModeUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository,
    private val getConfigModelUseCase: GetConfigModelUseCase
) {
    /**
     * Passing the mode already stored acts as a toggle: the default mode from sport data is saved
     * instead.
     */
    suspend fun setEdition(edition: GamesMode) {
        val configModel = getConfigModelUseCase.fetchConfigModel()
        // Selecting the mode that is already stored falls back to the default mode
        val setMode = if (configModel.appPreferences.gamesMode == edition) {
            configModel.sportData.defaultGamesMode.toGamesMode()
        } else {
            edition
        }

        // The chosen mode is always written, even when it equals the stored one.
        preferencesRepository.setGamesMode(setMode)
    }
}
