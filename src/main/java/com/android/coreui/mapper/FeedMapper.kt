/*
 * Builds a FeedModel from a FeedEntity by turning each entity section into section models through
 * ModuleSectionsMapper. It then merges runs of adjacent sponsor sections with groupSections.
 */
package com.android.coreui.mapper

import com.android.app.entity.AnalyticsProvider
import com.android.app.entity.FeedEntity
import com.android.coreui.mappernew.ModuleSectionsMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.model.FeedModel
import com.android.coreui.model.FeedSection
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.sections.SectionModel
import javax.inject.Inject

class FeedMapper @Inject constructor(
    private val sectionModelMapper: ModuleSectionsMapper
) {
    fun toFeedModel(
        config: ConfigModel,
        feedEntity: FeedEntity,
        trackerList: List<AnalyticsProvider>,
        link: LinkModel,
        airshipMessagesToRead: Int
    ): FeedModel {
        val sectionModels = mutableListOf<SectionModel>()
        // Section models keep the feed's order, and each call gets the same config, tracker list
        // and Airship message count.
        feedEntity.sections.forEach { sectionEntity ->
            sectionModels += sectionModelMapper.toSections(
                sectionEntity, config, trackerList, airshipMessagesToRead
            )
        }

        val pushSections = emptyList<FeedSection.PushSection>()
        val mainSections = emptyList<FeedSection>()

        // Config, entity, link and analytics events pass through unchanged; only sectionModels is
        // derived here.
        return FeedModel(
            configModel = config,
            entity = feedEntity,
            fixedModels = pushSections,
            listModels = mainSections,
            sectionModels = sectionModels.groupSections(),
            sourceLink = link,
            analyticsActionEvents = feedEntity.analyticsEvents
        )
    }
}
