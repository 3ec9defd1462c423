/*
 * Builds a FeedEntity from a feed response. The sections go through SectionMapper and the
 * analytics go through AnalyticsMapper.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.FeedEntity
import com.brinotix.common.framework.api.response.AnalyticsResponse
import com.brinotix.common.framework.api.response.FeedResponse
import javax.inject.Inject

class FeedMapper @Inject constructor(
    private val sectionEntityMapper: SectionMapper,
    private val analyticsEntityMetadataMapper: AnalyticsMapper
) : BaseMapper<FeedResponse, FeedEntity>() {

    /**
     * A null section list becomes an empty list. Null analytics become a default
     * AnalyticsResponse, so each mapper always gets a non-null input.
     */
    override fun toEntity(remote: FeedResponse): FeedEntity {
        return FeedEntity(
            sections = sectionEntityMapper.toEntities(remote.sections.orEmpty()),
            analyticsEvents = analyticsEntityMetadataMapper.toEntity(
                remote.analytics ?: AnalyticsResponse()
            )

        )
    }

}
