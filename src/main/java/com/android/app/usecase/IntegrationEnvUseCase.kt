/*
 * Sends the config repository a full id-to-environment-type map taken from the current config,
 * with one integration's type replaced.
 */
package com.android.app.usecase

import com.android.app.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class IntegrationEnvUseCase @Inject constructor(private val configRepository: ConfigRepository) {
    suspend fun updateIntegrationEnv(integrationId: String, type: String) {
        val config = configRepository.getConfigEntityFlow().first()

        val dictionary = config.remoteData.integrations
            .associate { integration ->
                val id = integration.id
                // For example, with A on x and B on y, updating B to z sends {A: x, B: z}, and an
                // unmatched id sends the current types.
                val newType = if (id == integrationId) {
                    type
                } else {
                    integration.currentEnvironment.type
                }
                id to newType
            }

        // Send the updated id-to-type dictionary
        configRepository.sendIntegrations(dictionary)
    }
}
