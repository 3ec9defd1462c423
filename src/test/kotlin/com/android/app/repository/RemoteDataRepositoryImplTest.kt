/*
 * Checks that RemoteDataRepositoryImpl looks up discipline events through the endpoint found in
 * the remote config. FakeConfig supplies a config whose only remote data is the endpoint list
 * passed in. FakeCatalog answers getDisciplines with one fixed event and records what it was
 * given. The test compares both the event returned to the caller and the URL and code that reached
 * the catalog.
 */
package com.android.app.repository

import com.android.app.datasource.CatalogDataSource
import com.android.app.entity.AppInformationEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.EndPointEntity
import com.android.app.entity.EventUnitEntity
import com.android.app.entity.IdentitiesEntity
import com.android.app.entity.MRHItemEntity
import com.android.app.entity.OmegaCountdown
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.RemoteConfigKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RemoteDataRepositoryImplTest {

    /**
     * Each call to getConfigEntityFlow emits one ConfigEntity whose remote data holds only the
     * given endpoints. getSessionInfo throws through error, so the test fails if the repository
     * reads it; every other member returns a fixed value.
     */
    private class FakeConfig(private val endPoints: List<EndPointEntity>) : ConfigRepository {
        override suspend fun getConfigEntityFlow(forceRefresh: Boolean): Flow<ConfigEntity> =
            flowOf(ConfigEntity(remoteData = RemoteConfigEntity(endPoints = endPoints)))
        override suspend fun reloadSession() = Unit
        override suspend fun refresh() = Unit
        override suspend fun getSessionInfo(): AppInformationEntity = error("not read here")
        override fun observeLoading(): Flow<Boolean> = flowOf(false)
        override fun getUserAgent(): String = "test-agent"
        override suspend fun sendIntegrations(integrations: Map<String, String>) = Unit
    }

    private class FakeCatalog : CatalogDataSource {
        /**
         * Set by getDisciplines to the endpoint URL and discipline code it received. It stays null
         * if that method is never reached.
         */
        var requested: Pair<String, String>? = null
        override suspend fun fetchPage(url: String) = OmegaCountdown(1, 2, 3)
        override suspend fun fetchResponse(headers: Map<String, String>, url: String): MRHItemEntity? = null
        override suspend fun filterIds(listIds: List<String>) = listIds
        override suspend fun getDisciplines(endPoint: EndPointEntity, disciplineCode: String): List<EventUnitEntity> {
            requested = endPoint.url to disciplineCode
            return listOf(EventUnitEntity("SWM", "100M FREE", "M", "Men's 100m Freestyle", 1, "/swm"))
        }
        override suspend fun requestPasswordReset(email: String, url: String): IdentitiesEntity =
            throw UnsupportedOperationException()
    }

    @Test
    fun disciplineEventsComeFromTheConfiguredEndpoint() = runBlocking {
        val catalog = FakeCatalog()
        // The key is the EVEN_UNIT_LIST config value. The URL keeps its {p.disciplineCode}
        // placeholder, so the last assertion shows that the catalog gets the URL exactly as
        // configured, with the code passed beside it.
        val endpoint = EndPointEntity(RemoteConfigKey.EVEN_UNIT_LIST.value, "https://results.local/{p.disciplineCode}")
        val repository = RemoteDataRepositoryImpl(catalog, FakeConfig(listOf(endpoint)))

        val events = repository.fetchDisciplines("SWM")

        assertEquals("Men's 100m Freestyle", events.single().displayName)
        assertEquals("https://results.local/{p.disciplineCode}" to "SWM", catalog.requested)
    }
}
