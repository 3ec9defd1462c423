/*
 * Implements RemoteDataRepository by delegating every call to a CatalogDataSource. Three methods
 * pass their inputs straight through. fetchDisciplines first looks up its endpoint in the config
 * from ConfigRepository, so only that method reads the config.
 */
package com.android.app.repository

import com.android.app.datasource.CatalogDataSource
import com.android.app.entity.EventUnitEntity
import com.android.app.entity.IdentitiesEntity
import com.android.app.entity.MRHItemEntity
import com.android.app.entity.OmegaCountdown
import com.android.app.entity.RemoteConfigKey
import javax.inject.Inject

class RemoteDataRepositoryImpl @Inject constructor(
    private val dataSource: CatalogDataSource,
    private val configRepository: ConfigRepository,
) : RemoteDataRepository {

    override suspend fun fetchConfig(url: String): OmegaCountdown? =
        dataSource.fetchPage(url)

    override suspend fun fetchHeaders(headers: Map<String, String>, url: String): MRHItemEntity? =
        dataSource.fetchResponse(headers, url)

    /**
     * The event units come from the configuration's event unit list endpoint, filled in with the
     * discipline code.
     */
    override suspend fun fetchDisciplines(disciplineCode: String): List<EventUnitEntity> {
        // A config without the EVEN_UNIT_LIST endpoint makes this throw IllegalStateException
        // instead of returning an empty list.
        val endPoint = configRepository.getConfigEntity().remoteData.findEndpoint(RemoteConfigKey.EVEN_UNIT_LIST)
            ?: throw IllegalStateException("EVEN_UNIT_LIST endpoint not found")
        return dataSource.getDisciplines(endPoint, disciplineCode)
    }

    /**
     * Passes email and url through unchanged; the IdentitiesEntity is whatever the source's
     * password-reset request returns.
     */
    override suspend fun fetchIdentities(email: String, url: String): IdentitiesEntity =
        dataSource.requestPasswordReset(email, url)
}
