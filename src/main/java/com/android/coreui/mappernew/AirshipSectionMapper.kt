/*
 * Builds a MenuListSection from a SectionConfig. Layout, style and title come from the entity's
 * properties, and the top and bottom margin tokens are converted by SectionTypeMapper. Items go
 * through EntityItemMapper.mapAll with the read-message count and the config.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.MenuOptionItemModel
import com.android.coreui.modelnew.sections.MenuListSection
import javax.inject.Inject

class AirshipSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper
) {

    fun toAirshipSection(entity: SectionConfig, config: ConfigModel, airshipMessageToRead: Int): MenuListSection {
        val sectionLayout = SectionLayoutLookup.fromValue(entity.properties.layout)
        val style = entity.properties.style
        val title = entity.properties.title
        val margins = TopBottomPair(
            marginTypeMapper.toSectionType(entity.properties.marginTop),
            marginTypeMapper.toSectionType(entity.properties.marginBottom)
        )
        val analytics = entity.analytics
        // Any item model that is not a MenuOptionItemModel is dropped here, so the section holds
        // menu options only.
        val items = itemModelMapper.mapAll(entity.items, airshipMessageToRead, config).filterIsInstance<MenuOptionItemModel>()
        return MenuListSection(sectionLayout,style, title, margins, items, analytics)
    }
}
