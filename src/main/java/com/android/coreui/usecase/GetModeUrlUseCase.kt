package com.android.coreui.usecase

import com.android.app.entity.GamesMode
import javax.inject.Inject

/**
 * A use case for getting the URL for a game mode.
 *
 * @property getConfigModelUseCase A use case for getting the config model.
 */
class GetModeUrlUseCase @Inject constructor(
    private val getConfigModelUseCase: GetConfigModelUseCase
) {
    suspend fun getModeUrl(): String? {
        val configModel = getConfigModelUseCase.fetchConfigModel()

        // Each mode picks its own alias; any other mode uses the first alias, as Olympic does.
        return when (configModel.gamesMode) {
            // Returns null when sport data has no mode URLs.
            GamesMode.Olympic ->
                configModel.sportData.algoliaContexts?.getFirstValueAlias()
            GamesMode.Paralympic ->
                configModel.sportData.algoliaContexts?.getSecondValueAlias()
            GamesMode.Flame2Flame ->
                configModel.sportData.algoliaContexts?.getThirdValueAlias()
            else ->
                configModel.sportData.algoliaContexts?.getFirstValueAlias()
        }
    }
}
