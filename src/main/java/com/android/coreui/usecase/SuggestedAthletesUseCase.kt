/*
 * Supplies a flow of suggested athletes. The endpoint URL is read once per call from the config's
 * remote data and passed to the feed use case. The resulting feed flow is combined with the teams
 * flow through the combiner.
 */
package com.android.coreui.usecase

import com.android.app.entity.AthleteEntity
import com.android.app.entity.RemoteConfigKey
import com.android.app.usecase.GetFeedUseCase
import com.android.coreui.mapper.AthleteMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class SuggestedAthletesUseCase @Inject constructor(
    private val getFeedEntity: GetFeedUseCase,
    private val athleteMapper: AthleteMapper,
    private val getTeams: TeamsFeedUseCase,
    private val getConfigModel: GetConfigModelUseCase,
) {
    suspend fun getSuggestedAthletes(): Flow<List<AthleteEntity>> {
        val config = getConfigModel.fetchConfigModel()
        val url = config.entity.remoteData.getEndpointUrl(RemoteConfigKey.SUGGESTED_ATHLETES)
        val feedEntity = getFeedEntity(url = url, config = config.entity)
        val teams = getTeams.getTeamsFlow()

        // combine emits only after both flows have emitted, then runs the combiner again with the
        // latest pair whenever either flow emits.
        return combine(feedEntity, teams, SuggestedAthletesCombiner(athleteMapper))
    }
}
