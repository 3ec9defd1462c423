/*
 * Invoked with stored settings keyed by integration id, it changes each integration of the shared
 * config in place and then logs the settings.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity

/**
 * Gives each integration the environment stored for its id, or its default environment.
 */
internal class ApplyGameDetails(
    private val config: ConfigEntity,
    private val repository: AppConfigRepository,
) : suspend (Map<String, String>) -> Unit {

    override suspend fun invoke(settings: Map<String, String>) {
        config.remoteData.integrations.forEach { integration ->
            val environment = integration.environments.find { it.type == settings[integration.id] }
                ?: integration.environments.find { it.isDefault }
            // With no matching type and no default, currentEnvironment keeps its previous value;
            // when several environments qualify, find takes the first.
            if (environment != null) {
                integration.currentEnvironment = environment
            }
        }
        repository.logger.debug("Integration environments set: $settings")
    }
}
