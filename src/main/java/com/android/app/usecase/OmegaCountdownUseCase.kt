/*
 * Looks up the OMEGA_COUNTDOWN endpoint in the loaded config and fetches an OmegaCountdown from
 * that endpoint's URL through the remote data repository. If the endpoint is missing or the fetch
 * returns null, it throws IllegalStateException.
 */
package com.android.app.usecase

import com.android.app.entity.OmegaCountdown
import com.android.app.entity.RemoteConfigKey
import com.android.app.repository.ConfigRepository
import com.android.app.repository.RemoteDataRepository
import javax.inject.Inject

class OmegaCountdownUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val olympicRepository: RemoteDataRepository
) {
    suspend fun getOmegaCountdownEndpoint(): OmegaCountdown {
        val config = configRepository.getConfigEntity()
        val omegaCountdownEndpoint = config.remoteData.findEndpoint(RemoteConfigKey.OMEGA_COUNTDOWN)
            ?: throw IllegalStateException("OMEGA_COUNTDOWN endpoint not found")

        // Because a null fetch result throws, this function never returns null.
        return olympicRepository.fetchConfig(omegaCountdownEndpoint.url)
            ?: throw IllegalStateException("OMEGA_COUNTDOWN endpoint not found")
    }
}
