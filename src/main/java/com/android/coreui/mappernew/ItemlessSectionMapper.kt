/*
 * Builds a VerticalVideoCarouselSection from a section config without mapping any of its items, so
 * the item list is always empty.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.sections.VerticalVideoCarouselSection
import javax.inject.Inject

class ItemlessSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper
) {

    fun map(appConfigData: ConfigModel, section: SectionConfig): VerticalVideoCarouselSection {
        // The section title is stored as style, while the shown title is the subtitle unless that
        // is empty: a subtitle of "" and a title of "News" give the title "News". maxItems
        // defaults to 0 and personalisation to false.
        return VerticalVideoCarouselSection(
            style = section.title,
            title = section.subtitle.ifEmpty { section.title },
            marginModel = TopBottomPair(
                marginTypeMapper.toSectionType(section.properties.marginTop),
                marginTypeMapper.toSectionType(section.properties.marginBottom)
            ),
            items = listOf(),
            analytics = section.analytics,
            maxItems = section.properties.maxItems ?: 0,
            isPersonalisation = section.properties.personalisation ?: false
        )
    }

}
