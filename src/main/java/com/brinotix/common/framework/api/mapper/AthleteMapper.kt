/*
 * Turns athlete responses into athlete entities, building each flag URL from a base URL and the
 * athlete's three-letter country code.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.AthleteEntity
import com.android.app.entity.replaceThreeLetterCountryCode
import com.brinotix.common.framework.api.response.AthleteResponse
import javax.inject.Inject

class AthleteMapper @Inject constructor() {
    /**
     * A missing country object gives an empty nocCode, and that empty code is also what gets
     * substituted into the flag URL. A missing thumbnail or template gives an empty imageUrl.
     */
    fun toAthleteEntities(remote: List<AthleteResponse>, nocFlagBaseUrl: String): List<AthleteEntity> = remote.map {
        AthleteEntity(
            name = it.name,
            surname = it.surname,
            displayName = it.displayName,
            discipline = it.discipline,
            imageUrl = it.thumbnail?.urlTemplate.orEmpty(),
            nocFlagUrl = nocFlagBaseUrl.replaceThreeLetterCountryCode(it.countryObject?.triLetterCode.orEmpty()),
            nocCode = it.countryObject?.triLetterCode.orEmpty(),
            meta = it.meta?.toMetaEntity()
        )
    }
}
