/*
 * Maps the results competition configuration, turning a missing default code or missing code
 * collection into an empty value so the entity never holds null for either.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.ResultsCompetitionConfig
import com.brinotix.common.framework.api.response.ResultsCompetitionConfigResponse
import javax.inject.Inject

class ResultsCompetitionConfigMapper @Inject constructor() :
    BaseMapper<ResultsCompetitionConfigResponse, ResultsCompetitionConfig>() {
    override fun toEntity(remote: ResultsCompetitionConfigResponse): ResultsCompetitionConfig =
        ResultsCompetitionConfig(
            defaultCompetitionCode = remote.defaultCompetitionCode.orEmpty(),
            competitionCodes = remote.competitionCodes.orEmpty(),
        )
}
