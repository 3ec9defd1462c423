/*
 * Maps a section config to a VideoPlayerSection, taking the layout from the properties, the style
 * from the config and the items from EntityItemMapper.mapAll.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.SectionLayoutLookup.fromValue
import com.android.coreui.modelnew.sections.VideoPlayerSection
import javax.inject.Inject

class CollectionSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper
) {
    /**
     * airshipMessageToRead and config are only forwarded to mapAll together with the section's
     * items, and every mapped item is kept with no type filtering; title and analytics are not
     * passed to the section.
     */
    fun map(
        entity: SectionConfig,
        config: ConfigModel,
        airshipMessageToRead: Int
    ) = VideoPlayerSection(
        layout = fromValue(entity.properties.layout),
        style = entity.style,
        marginModel = TopBottomPair(
            marginTypeMapper.toSectionType(entity.properties.marginTop),
            marginTypeMapper.toSectionType(entity.properties.marginBottom)
        ),
        items = itemModelMapper.mapAll(entity.items, airshipMessageToRead, config)
    )
}
