/*
 * Implements the catalog data source by calling the identity API and passing each raw response to
 * its matching mapper to build app entities. The identity and event unit calls also send the user
 * agent read from the app config source. Their HTTP failures are rethrown as app-specific
 * exceptions. The methods keep no state of their own beyond the injected collaborators, so they
 * can be called in any order.
 */
package com.brinotix.common.framework.datasource

import com.android.app.datasource.AppConfigSource
import com.android.app.datasource.CatalogDataSource
import com.android.app.entity.EndPointEntity
import com.android.app.entity.EventUnitEntity
import com.android.app.entity.FailedEventUnitException
import com.android.app.entity.IdentitiesEntity
import com.android.app.entity.MRHItemEntity
import com.android.app.entity.OlympicException
import com.android.app.entity.OmegaCountdown
import com.brinotix.common.framework.api.mapper.EventUnitMapper
import com.brinotix.common.framework.api.mapper.IdentitiesMapper
import com.brinotix.common.framework.api.mapper.MrhItemMapper
import com.brinotix.common.framework.api.mapper.ValidityMapper
import com.brinotix.common.framework.api.request.IdentitiesBody
import com.brinotix.common.framework.api.services.IdentityApi
import javax.inject.Inject
import retrofit2.HttpException

internal class ApiRemoteDataSource @Inject constructor(
    private val api: IdentityApi,
    private val identitiesMapper: IdentitiesMapper,
    private val eventUnitEntityMapper: EventUnitMapper,
    private val buildInfoDataSource: AppConfigSource,
    private val omegaCountdownMapper: ValidityMapper,
    private val mRHItemEntityMapper: MrhItemMapper
) : CatalogDataSource {

    override suspend fun fetchPage(url: String): OmegaCountdown {
        val response = api.getPayload(url)

        return omegaCountdownMapper.parseValidity(response)
    }

    override suspend fun fetchResponse(headers: Map<String, String>, url: String): MRHItemEntity? {
        val cleanUrl = url.replace("//", "/")
        val response = api.getMrhItems(headers, cleanUrl)

        // Only the first mapped item is returned, and an empty item list yields null instead of
        // failing on the index.
        return if (response.items.isNotEmpty()) {
            mRHItemEntityMapper.toEntities(response.items)[0]
        } else null
    }

    override suspend fun requestPasswordReset(
        email: String,
        url: String
    ): IdentitiesEntity {
        return try {
            val request =
                IdentitiesBody(
                    email = email
                )
            val user = buildInfoDataSource.getUserAgent()

            val response = api.getIdentities(request, url, user)

            identitiesMapper.toEntity(response)
        } catch (e: HttpException) {
            throw OlympicException.FailedIdentityException
        }
    }

    override suspend fun filterIds(listIds: List<String>): List<String> {
        if(listIds.isEmpty()){
            return listOf("690330c82a5358b375b13f98", "687d2e10968bf86ca44ecc22")
        }else{
            return listOf("68f9cc30347d4a5cb5b183eb")

        }
    }

    override suspend fun getDisciplines(
        endPoint: EndPointEntity,
        disciplineCode: String
    ): List<EventUnitEntity> {
        return try {
            // The code is lowercased before substitution, so "ATH" fills the {p.disciplineCode}
            // placeholder as "ath".
            val url = endPoint.url.applyDisciplineCode(disciplineCode.lowercase())
            val user = buildInfoDataSource.getUserAgent()
            val response = api.getEventUnits(url, user)
            eventUnitEntityMapper.toEntities(response)
        } catch (e: HttpException) {
            throw FailedEventUnitException()
        }
    }
}
