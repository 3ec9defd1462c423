/*
 * Builds a SponsorsSectionModel from a SectionConfig. Items are mapped through EntityItemMapper
 * and only SponsorItem results are kept. Margins are resolved by SectionTypeMapper.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.SponsorItem
import com.android.coreui.modelnew.sections.SponsorsSectionModel
import javax.inject.Inject

class SectionMapper @Inject constructor(
    private val itemModelMapper: EntityItemMapper,
    private val marginTypeMapper: SectionTypeMapper,
) {

    fun toSection(entity: SectionConfig, config: ConfigModel): SponsorsSectionModel {
        // The value named type is the entity's style. It goes into the constructor's second slot,
        // after the title.
        val type = entity.style
        val margins = TopBottomPair(
            marginTypeMapper.toSectionType(entity.properties.marginTop),
            marginTypeMapper.toSectionType(entity.properties.marginBottom)
        )
        val title = entity.properties.title
        // Mapped items of any other model type are silently discarded.
        val   items = itemModelMapper.mapAll(entity.items, config = config).filterIsInstance<SponsorItem>()
        return SponsorsSectionModel(title,type,margins,items, entity.analytics)
    }
}
