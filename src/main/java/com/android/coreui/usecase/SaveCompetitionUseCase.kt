/*
 * Saves a result-competition code into app settings by handing it unchanged to the settings
 * repository.
 */
package com.android.coreui.usecase

import com.android.app.repository.AppSettingsRepository
import javax.inject.Inject

class SaveCompetitionUseCase @Inject constructor(
    private val preferencesRepository: AppSettingsRepository,
) {

    suspend fun saveCompetition(competitionCode: String) {
        preferencesRepository.setResultCompetition(competitionCode)
    }

}
