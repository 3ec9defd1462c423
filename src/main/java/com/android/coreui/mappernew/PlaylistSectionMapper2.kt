/*
 * Builds a VideoPlaylistSection from a section config. The style and margins come from the
 * properties, and the title is a translation from the game data rather than a value from the
 * entity. Items are mapped by EntityItemMapper with airshipMessageToRead passed through unchanged,
 * and only MediaItemModel results are kept, in their original order.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.MediaItemModel
import com.android.coreui.modelnew.sections.VideoPlaylistSection
import javax.inject.Inject

class PlaylistSectionMapper2 @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper,
) {
    fun mapPlaylistSection(
        entity: SectionConfig,
        config: ConfigModel,
        airshipMessageToRead: Int,
    ): VideoPlaylistSection {
        // Style is read from entity.properties.style, not from entity.style as the other section
        // mappers here do.
        return VideoPlaylistSection(
            style = entity.properties.style,
            marginModel = TopBottomPair(
                top = marginTypeMapper.toSectionType(entity.properties.marginTop),
                bottom = marginTypeMapper.toSectionType(entity.properties.marginBottom),
            ),
            title = config.gameData.translate("playlist_title"),
            items = itemModelMapper.mapAll(
                list = entity.items,
                config = config,
                airshipMessageToRead = airshipMessageToRead,
            ).mapNotNull { item -> (item as? MediaItemModel) },
        )
    }
}
