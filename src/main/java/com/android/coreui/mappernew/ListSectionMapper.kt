/*
 * Builds an AthleteSliderSection from a section config. The type, style and title are copied, the
 * layout is looked up from the resolved type, and the top and bottom margins are converted by
 * SectionTypeMapper. Items are mapped by the shared EntityItemMapper and then filtered to
 * AthleteItemModel. Any other kind of item in the list is dropped, and the athletes stay in their
 * original order.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.AthleteItemModel
import com.android.coreui.modelnew.sections.AthleteSliderSection
import javax.inject.Inject

class ListSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper,
) {
    fun mapListSection(
        entity: SectionConfig,
        config: ConfigModel,
    ): AthleteSliderSection {
        return AthleteSliderSection(
            type = entity.type,
            layout = SectionLayoutLookup.fromValue(entity.resolveType()),
            style = entity.style,
            title = entity.properties.title,
            marginModel = TopBottomPair(
                top = marginTypeMapper.toSectionType(entity.properties.marginTop),
                bottom = marginTypeMapper.toSectionType(entity.properties.marginBottom),
            ),
            items = itemModelMapper.mapAll(
                list = entity.items,
                config = config,
            ).mapNotNull { (it as? AthleteItemModel) },
        )
    }
}
