/*
 * Writes an empty event list for a discipline under the config's resolved games mode, then clears
 * notifications.
 */
package com.android.coreui.usecase

import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

class RefreshDisciplineUseCase2 @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase,
    private val repository: UserPreferenceRepository,
) {
    suspend fun refreshDiscipline(
        disciplineCode: String
    ) {
        val configModel = getConfigModel.fetchConfigModel()

        val gamesModelType = configModel.resolveGamesMode

        // The empty list replaces the stored events for this discipline and is not filled from
        // anywhere.
        repository.updateDisciplineEvents(
            disciplineCode = disciplineCode,
            gamesMode = gamesModelType,
            eventListForDiscipline = listOf()
        )
        // Runs only after the update returns, so an exception there skips the clearing.
        repository.clearNotifications()
    }
}
