/*
 * Maps a section config and the app config to a VerticalVideoWscSection, turning string properties
 * into typed values with defaults for the sort order, label logic, item counts, recommendation
 * threshold and recommendation flag. Each call creates a new random widget id, so mapping the same
 * config twice gives two sections with different ids.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.SectionLayoutLookup.fromValue
import com.android.coreui.modelnew.sections.LogicalOperator
import com.android.coreui.modelnew.sections.SectionSortOrder
import com.android.coreui.modelnew.sections.VerticalVideoWscSection
import java.util.UUID
import javax.inject.Inject

class RecommendationSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
) {

    /**
     * Any mode other than "LABEL", null included, counts as having recommendations.
     */
    private fun String?.hasRecommendations(): Boolean {
        return this != "LABEL"
    }

    fun map(
        entity: SectionConfig,
        config: ConfigModel
    ): VerticalVideoWscSection {
        // loadMoreItemCount falls back to DEFAULT_ITEM_LIMIT (3), initialItemCount to 1, and a
        // missing or non-numeric recommendationThreshold widget property to 0.
        return VerticalVideoWscSection(
            layout = fromValue(entity.properties.layout),
            title = entity.properties.title,
            marginModel = TopBottomPair(
                marginTypeMapper.toSectionType(entity.properties.marginTop),
                marginTypeMapper.toSectionType(entity.properties.marginBottom)
            ),
            analytics = entity.analytics,
            style = entity.style,
            liveFirst = entity.properties.liveFirst,
            orderType = entity.properties.orderType?.let {
                // A name that matches no SectionSortOrder constant makes valueOf throw; the
                // exception is caught so the order falls back to RECENTLY_CREATED_FIRST, the same
                // value used when orderType is null.
                try {
                    SectionSortOrder.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    SectionSortOrder.RECENTLY_CREATED_FIRST
                }
            } ?: SectionSortOrder.RECENTLY_CREATED_FIRST,
            loadMoreItemCount = entity.properties.loadMoreItemCount ?: DEFAULT_ITEM_LIMIT,
            labelLogic = LogicalOperator.parseOrDefault(entity.properties.labelLogic, LogicalOperator.UNKNOWN),
            labels = entity.properties.label,
            widgetId = UUID.randomUUID().toString(),
            animatedThumbnail = entity.properties.animatedThumbnail,
            locale = config.language.wscLocalizationLabel,
            path = entity.properties.apiOperationPath,
            trackingId = entity.properties.apiTrackingId,
            recommendationThreshold = entity.properties.widgetProperties["recommendationThreshold"]?.toIntOrNull() ?: 0,
            hasRecommendation = entity.properties.apiOperationMode.hasRecommendations(),
            initialItemCount = entity.properties.initialItemCount ?: 1
        )
    }


    companion object {
        const val DEFAULT_ITEM_LIMIT = 3
    }
}
