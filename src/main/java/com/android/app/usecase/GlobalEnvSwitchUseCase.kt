/*
 * Moves each integration that has an environment tagged for the given global type onto that
 * environment. For each match, in order, it rewrites the id-to-type dictionary, clears a
 * preference if the integration is the remote config service, then forces a config reload.
 */
package com.android.app.usecase

import com.android.app.entity.IntegrationEntity
import com.android.app.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GlobalEnvSwitchUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val setFirebaseEnvUseCase: RemovePreferenceUseCase,
    private val switchIntegrationEnvUseCase: IntegrationEnvUseCase
) {
    suspend fun applyEnvForType(globalType: String) {
        // This snapshot is read once, so reloads inside the loop do not change which integrations
        // or environments are picked.
        val config = configRepository.getConfigEntityFlow().first()
        val integrations = config.remoteData.integrations

        // Only the first environment whose globalValueFor contains the type is used, and
        // integrations with no such environment are skipped.
        integrations
            .mapNotNull { integration ->
                integration.environments
                    .find { env -> env.globalValueFor.contains(globalType) }
                    ?.let { env -> integration to env }
            }
            .forEach { (integration, env) ->

                // Update just the ids dictionary
                switchIntegrationEnvUseCase.updateIntegrationEnv(
                    integration.id,
                    env.type
                )

                if (integration.id == IntegrationEntity.Service.RemoteConfigService.id) {
                    setFirebaseEnvUseCase.removePreference(env.type)
                }

                // Request the config again after the switch
                configRepository.getConfigEntityFlow(true).first()
            }
    }
}
