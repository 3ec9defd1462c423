/*
 * Updates one discipline's events under the games mode taken from the config model, then clears
 * notifications once that update has returned.
 */
package com.android.coreui.usecase

import com.android.app.repository.UserPreferenceRepository
import javax.inject.Inject

/**
 * Refreshes a discipline's events for the configured games mode, then calls
 * [UserPreferenceRepository.clearNotifications].
 */
class RefreshDisciplineUseCase @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase,
    private val repository: UserPreferenceRepository,
) {
    suspend fun refreshDiscipline(disciplineCode: String) {
        val mode = getConfigModel.fetchConfigModel().resolveGamesMode
        // The same code is passed both on its own and as a one-element list.
        repository.updateDisciplineEvents(disciplineCode, mode, listOf(disciplineCode))
        repository.clearNotifications()
    }
}
