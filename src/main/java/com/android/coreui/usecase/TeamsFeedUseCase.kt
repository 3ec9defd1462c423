/*
 * Turns the onboarding teams link feed into a stream of TeamEntity lists tagged with the current
 * edition. getTeamsFlow reads the edition, observes the feed, replaces an upstream error with a
 * default FeedModel and wraps the result in TeamsFlow. TeamsFlow is a custom Flow: each collect
 * creates a TeamsFlowCollector that maps every FeedModel emission to a list and forwards it
 * downstream.
 */
package com.android.coreui.usecase

import com.android.app.entity.RemoteConfigKey
import com.android.app.entity.TeamEntity
import com.android.coreui.model.FeedModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class TeamsFeedUseCase @Inject constructor(
    private val getFeedModel: LinkFeedUseCase,
    private val getConfigModel: GetConfigModelUseCase
) {
    /**
     * The edition is read once, when this method is called, and is not refreshed on later
     * collections.
     */
    suspend fun getTeamsFlow(): Flow<List<TeamEntity>> {
        val edition = getConfigModel.fetchConfigModel().edition
        // After an upstream error, catch emits the default feed once and the flow then completes,
        // so later feed updates are not seen.
        return TeamsFlow(
            getFeedModel.observeLinkFeed(
                endpoint = RemoteConfigKey.ONBOARDING_TEAMS
            )
                .catch { emit(FeedModel.createDefault()) },
            edition
        )
    }


    class TeamsFlow(
        private val upstream: Flow<FeedModel>,
        private val edition: String
    ) : Flow<List<TeamEntity>> {
        override suspend fun collect(collector: FlowCollector<List<TeamEntity>>) {
            val innerCollector = TeamsFlowCollector(collector, edition)
            upstream.collect(innerCollector)
        }

        class TeamsFlowCollector(
            private val downstream: FlowCollector<List<TeamEntity>>,
            private val edition: String
        ) : FlowCollector<FeedModel> {
            override suspend fun emit(value: FeedModel) {
                // Only the first section is read; a missing section or item list yields an empty
                // list, and each missing content key becomes an empty string.
                val resultList = value.entity.sections.let { remoteLists ->
                    remoteLists.getOrNull(0)?.items?.map { remoteItem ->
                        val remoteMap = remoteItem.content
                        TeamEntity(
                            remoteMap["title"] ?: "",
                            remoteMap["nocCode"] ?: "",
                            remoteMap["longName"] ?: "",
                            remoteMap["shortName"] ?: "",
                            remoteMap["isoTwoLetterTerritories"] ?: "",
                            remoteMap["imageUrlTemplate"] ?: "",
                            remoteMap["countrySlug"] ?: "",
                            remoteMap["slug"] ?: "",
                            gameType = edition
                        )
                    } ?: listOf()
                }
                downstream.emit(resultList)
            }

        }
    }

}
