/*
 * Builds a SearchSection from a SectionConfig, taking the title from the section properties and
 * the style and analytics from the entity itself. Layout and margins are resolved the same way as
 * in the other section mappers, through SectionLayoutLookup and SectionTypeMapper.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.TrendingItemModel
import com.android.coreui.modelnew.sections.SearchSection
import javax.inject.Inject

class HighlightSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper
) {

    fun map(entity: SectionConfig, config: ConfigModel): SearchSection {
        // Items are mapped with the shared config and then narrowed to TrendingItemModel, and
        // anything else the mapper returns is discarded.
        return SearchSection(
            layout = SectionLayoutLookup.fromValue(entity.properties.layout),
            marginModel = TopBottomPair(
                marginTypeMapper.toSectionType(entity.properties.marginTop),
                marginTypeMapper.toSectionType(entity.properties.marginBottom)
            ),
            items = itemModelMapper.mapAll(entity.items, config = config).filterIsInstance<TrendingItemModel>(),
            title = entity.properties.title,
            style = entity.style,
            analytics = entity.analytics
        )
    }
}
