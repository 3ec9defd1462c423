/*
 * Turns a feed and a teams list into athlete entities, and its signature lets it serve directly as
 * a combine transform. Only the first section's items are mapped, with the teams passed as
 * countries. A missing section, null items or a null mapper result each give an empty list.
 */
package com.android.coreui.usecase

import com.android.app.entity.AthleteEntity
import com.android.app.entity.FeedEntity
import com.android.app.entity.TeamEntity
import com.android.coreui.mapper.AthleteMapper

class SuggestedAthletesCombiner(
    private val athleteMapper: AthleteMapper
) : suspend (FeedEntity, List<TeamEntity>) -> List<AthleteEntity> {
    override suspend fun invoke(
        feedEntity: FeedEntity,
        teams: List<TeamEntity>
    ): List<AthleteEntity> {
        val section = feedEntity.sections.getOrNull(0)
        val items = section?.items
        return if (items != null) {
            athleteMapper.toAthleteEntities(
                entities = items,
                countries = teams
            ) ?: emptyList()
        } else {
            emptyList()
        }
    }
}
