/*
 * Returns one config entity, fetched with a forced refresh, paired with the session info that is
 * read right after it.
 */
package com.android.coreui.usecase

import com.android.app.entity.AppInformationEntity
import com.android.app.entity.ConfigEntity
import com.android.app.repository.ConfigRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Loads the first `ConfigEntity` of a forced-update config flow and the current [AppInformationEntity].
 */
class GetConfigPairUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
) {
    suspend fun loadConfigPair(): Pair<ConfigEntity, AppInformationEntity> {
        // first() suspends until the flow emits once, then stops collecting; an empty flow throws
        // NoSuchElementException.
        val configEntity = configRepository.getConfigEntityFlow(forceRefresh = true).first()
        val sessionInfo = configRepository.getSessionInfo()
        return configEntity to sessionInfo
    }
}
