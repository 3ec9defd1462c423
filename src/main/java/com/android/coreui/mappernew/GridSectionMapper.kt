/*
 * Builds a CtaSection from a SectionConfig. The layout code is resolved through
 * SectionLayoutLookup, the margins become a TopBottomPair through SectionTypeMapper, and style and
 * analytics are copied across. Items go through EntityItemMapper with the shared config.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.CtaItemModel
import com.android.coreui.modelnew.sections.CtaSection
import javax.inject.Inject

class GridSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper
) {

    fun map(entity: SectionConfig, config: ConfigModel): CtaSection {

        // Mapped items that are not CtaItemModel are dropped, so a grid fed only tab or link items
        // ends up with an empty list.
        return CtaSection(
            layout = SectionLayoutLookup.fromValue(entity.properties.layout),
            style = entity.style,
            marginModel = TopBottomPair(
                marginTypeMapper.toSectionType(entity.properties.marginTop),
                marginTypeMapper.toSectionType(entity.properties.marginBottom)
            ),
            analytics = entity.analytics,
            items = itemModelMapper.mapAll(entity.items, config = config).filterIsInstance<CtaItemModel>()
        )
    }
}
