/*
 * Builds a button section whose button is the first link item the shared entity item mapper
 * produces, with layout, style, margins, analytics and position converted from the config's
 * properties. A null result means no link item was found, and the module dispatcher turns that
 * into an empty list.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.model.SectionPosition
import com.android.coreui.model.fromType
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.LinkItem
import com.android.coreui.modelnew.sections.ButtonSection
import javax.inject.Inject

class FirstItemSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper
) {

    fun buildFirstItemSection(
        entity: SectionConfig,
        config: ConfigModel
    ): ButtonSection? = with(entity) {
        // The `return null` inside the inline `with` block exits `buildFirstItemSection` itself.
        // So a config whose items map only to non-link types yields null instead of a section with
        // no button, and any items after the first link are ignored.
        ButtonSection(
            layout = SectionLayoutLookup.fromValue(properties.layout),
            style = properties.style,
            marginModel = TopBottomPair(
                top = marginTypeMapper.toSectionType(properties.marginTop),
                bottom = marginTypeMapper.toSectionType(properties.marginBottom)
            ),
            analytics = analytics,
            position = properties.position.fromType(),
            buttonItem = itemModelMapper.mapAll(items, config = config)
                .filterIsInstance<LinkItem>()
                .firstOrNull() ?: return null
        )

    }
}
