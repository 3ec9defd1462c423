/*
 * Builds an OmegaClockSection from a SectionConfig. Title and subtitle are read from the entity
 * rather than from its properties, and only items mapped to LinkItem are kept.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.LinkItem
import com.android.coreui.modelnew.sections.OmegaClockSection
import javax.inject.Inject

class ListSectionMapper2 @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper,
) {

    /**
     * Takes config before entity, the reverse of the other section mappers, so callers passing
     * arguments by position must follow this order. No layout is resolved for this section.
     */
    fun map(config: ConfigModel, entity: SectionConfig) = OmegaClockSection(
        analytics = entity.analytics,
        title = entity.title,
        subtitle = entity.subtitle,
        style = entity.style,
        marginModel = TopBottomPair(
            top = marginTypeMapper.toSectionType(entity.properties.marginTop),
            bottom = marginTypeMapper.toSectionType(entity.properties.marginBottom)
        ),
        items = itemModelMapper.mapAll(entity.items, config = config).filterIsInstance<LinkItem>()
    )
}
