/*
 * Suspending catalog queries that each take a URL, an endpoint or ids and return entities.
 * fetchResponse is the only call whose result may be null. filterIds maps a list of id strings to
 * a list of id strings, and getDisciplines takes an endpoint plus a discipline code.
 */
package com.android.app.datasource

import com.android.app.entity.EndPointEntity
import com.android.app.entity.EventUnitEntity
import com.android.app.entity.IdentitiesEntity
import com.android.app.entity.MRHItemEntity
import com.android.app.entity.OmegaCountdown

interface CatalogDataSource {
    suspend fun fetchPage(url: String): OmegaCountdown
    suspend fun fetchResponse(headers: Map<String, String>, url: String): MRHItemEntity?
    suspend fun filterIds(listIds: List<String>): List<String>
    suspend fun getDisciplines(
        endPoint: EndPointEntity,
        disciplineCode: String,
    ): List<EventUnitEntity>


    suspend fun requestPasswordReset(email: String, url: String): IdentitiesEntity
}
