/*
 * Reports whether the fetched config's games mode is Paralympic, and gives false for every other
 * mode.
 */
package com.android.coreui.usecase

import com.android.app.entity.GamesMode
import javax.inject.Inject

class IsParalympicUseCase @Inject constructor(
    private val getConfigModelUseCase: GetConfigModelUseCase
) {
    suspend fun isParalympic(): Boolean {
        val configModel = getConfigModelUseCase.fetchConfigModel()

        return when (configModel.gamesMode) {
            GamesMode.Flame2Flame,
            GamesMode.Olympic -> false

            // This is the only branch that returns true.
            GamesMode.Paralympic -> true

            else -> false
        }
    }
}
