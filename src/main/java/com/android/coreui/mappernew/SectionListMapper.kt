/*
 * Maps a SectionConfig into one or two ModuleSection models. Every item is first mapped through
 * EntityItemMapper. On tablets the items are split by whether their layout is in the expanded set;
 * on other devices a single section keeps the configured layout. createSection gives each
 * resulting section the same type, style, title and margins.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.ButtonItem
import com.android.coreui.modelnew.items.ContentItemModel
import com.android.coreui.modelnew.items.HeaderAndBodyItem
import com.android.coreui.modelnew.sections.ModuleSection
import javax.inject.Inject

class SectionListMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper
) {

    /**
     * These item layouts count as expanded. On tablets they decide which items stay in the
     * configured section layout and which move to a vertical column section.
     */
    private val expandedLayouts = setOf(
        OlyItemLayout.ExpandedListItem,
        OlyItemLayout.EventExpandedItem,
        OlyItemLayout.EventItem,
        OlyItemLayout.EShopItemLayout
    )

    fun toSections(entity: SectionConfig, config: ConfigModel): List<ModuleSection> {
        // Only the tablet flag decides whether items are split.
        val isFlagEnabled = config.deviceInfo.isTablet
        val mappedItems = itemModelMapper.mapAll(entity.items, config = config)
        val sectionLayout = SectionLayoutLookup.fromValue(entity.properties.layout)

        return buildList {
            if (isFlagEnabled) {
                // On a tablet, an OriginalsCarouselModule yields one vertical column section
                // holding only the non-expanded items, so its expanded items are dropped. Any
                // other type yields two sections: the expanded items first, in the configured
                // layout, then the rest in a vertical column. Either section may have no items.
                if (entity.type == "OriginalsCarouselModule") {
                    val vertical = mappedItems.filter { it.layout !in expandedLayouts }
                    add(createSection(entity, vertical, OlySectionLayout.VerticalColumnSectionLayout))
                } else {
                    add(createSection(entity, mappedItems.filter { it.layout in expandedLayouts }, sectionLayout))
                    add(createSection(
                        entity,
                        mappedItems.filter { it.layout !in expandedLayouts },
                        OlySectionLayout.VerticalColumnSectionLayout
                    ))
                }
            } else {
                add(createSection(entity, mappedItems, sectionLayout))
            }
        }
    }

    /**
     * Each section keeps only content and header-and-body items, and takes its first button item
     * as the call to action.
     */
    private fun createSection(
        entity: SectionConfig,
        items: List<BaseItem>,
        layout: OlySectionLayout
    ): ModuleSection {
        val margins = TopBottomPair(
            marginTypeMapper.toSectionType(entity.properties.marginTop),
            marginTypeMapper.toSectionType(entity.properties.marginBottom)
        )

        return ModuleSection(
            type = entity.type,
            layout = layout,
            style = entity.style,
            title = entity.properties.title,
            marginModel = margins,
            items = items.filter { it is ContentItemModel || it is HeaderAndBodyItem },
            cta = items.filterIsInstance<ButtonItem>().firstOrNull()
        )
    }
}
