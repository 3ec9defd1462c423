/*
 * Turns a SectionConfig into a ValuePropositionBoxSection. The image base value and the light and
 * dark placeholder images come from the ConfigModel. Top and bottom margins are converted through
 * SectionTypeMapper. The section's items are mapped through EntityItemMapper, and only ButtonItem
 * results are kept for the button slots.
 */
package com.android.coreui.mappernew

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.ButtonItem
import com.android.coreui.modelnew.sections.ValuePropositionBoxSection
import javax.inject.Inject

class DetailSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper,
) {
    fun map(entity: SectionConfig, config: ConfigModel): ValuePropositionBoxSection? {
        val baseUrl = config.appInfo.imageUserAgent
        val placeholderLight = config.placeholderImageLight
        val placeHolderDark = config.placeholderImageDark
        // Items that do not map to a ButtonItem are dropped here.
        val buttons = itemModelMapper.mapAll(entity.items, config = config).filterIsInstance<ButtonItem>()
        // Buttons fill the primary, secondary and tertiary slots by exact priority string. With
        // duplicates the first match wins, and a priority with no button leaves its slot null. A
        // missing emblem yields null, while the main image is always wrapped with the same
        // placeholders.
        return ValuePropositionBoxSection(
            entity.style,
            entity.properties.title,
            TopBottomPair(marginTypeMapper.toSectionType(entity.properties.marginTop), marginTypeMapper.toSectionType(entity.properties.marginBottom)),
            entity.analytics,
            entity.properties.emblem?.let { ConfigurableImageUrl(it, baseUrl, fallbackUrlLight = placeholderLight, fallbackUrlDark = placeHolderDark) },
            ConfigurableImageUrl(entity.properties.image, baseUrl, fallbackUrlLight = placeholderLight, fallbackUrlDark = placeHolderDark),
            entity.properties.description,
            entity.properties.altText,
            buttons.find { it.priority == "primary" },
            buttons.find { it.priority == "secondary" },
            buttons.find { it.priority == "tertiary" },
        )
    }

}
