/*
 * Checks that changing one integration's environment sends the environment of every integration.
 * The config lists two integrations, both on prod, and the repository fake stores whatever map
 * sendIntegrations receives.
 */
package com.android.app.usecase

import com.android.app.entity.ConfigEntity
import com.android.app.entity.IntegrationEntity
import com.android.app.entity.IntegrationEnvEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.repository.ConfigRepository
import com.android.app.unused
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class IntegrationEnvUseCaseTest {

    @Test
    fun switchingOneIntegrationSendsEveryIntegrationsEnvironment() = runBlocking {
        var sent: Map<String, String>? = null
        val config = ConfigEntity(
            remoteData = RemoteConfigEntity(
                integrations = listOf(
                    IntegrationEntity("gigya", "Gigya", true, currentEnvironment = IntegrationEnvEntity(type = "prod")),
                    IntegrationEntity("algolia", "Algolia", true, currentEnvironment = IntegrationEnvEntity(type = "prod")),
                )
            )
        )
        // getConfigEntityFlow emits the fixed config. sendIntegrations keeps the last map it was
        // given in sent.
        val repository = object : ConfigRepository by unused() {
            override suspend fun getConfigEntityFlow(forceRefresh: Boolean) = flowOf(config)
            override suspend fun sendIntegrations(integrations: Map<String, String>) { sent = integrations }
        }

        IntegrationEnvUseCase(repository).updateIntegrationEnv("gigya", "stg")

        // Only gigya changes to stg, yet algolia is still sent with the prod type taken from its
        // currentEnvironment.
        assertEquals(mapOf("gigya" to "stg", "algolia" to "prod"), sent)
    }
}
