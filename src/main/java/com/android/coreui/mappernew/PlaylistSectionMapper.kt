/*
 * Builds a VideoChannelPlaylistSection from a section config: the title is a translated string
 * from the game data, the id and margins come from the properties, and the items are mapped with
 * EntityItemMapper.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.model.ConfigModel
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.EpgItemModel
import com.android.coreui.modelnew.sections.VideoChannelPlaylistSection
import javax.inject.Inject

class PlaylistSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper
) {
    fun map(
        entity: SectionConfig,
        config: ConfigModel,
        airshipMessageToRead: Int
    ): VideoChannelPlaylistSection {
        // The section's own title is ignored; the title is always the translation for the
        // "playlist_title" key.
        val title = config.gameData.translate("playlist_title")
        val id = entity.properties.id
        val margins = TopBottomPair(
            marginTypeMapper.toSectionType(entity.properties.marginTop),
            marginTypeMapper.toSectionType(entity.properties.marginBottom)
        )
        // Only EpgItemModel results are kept; any other mapped item types are dropped.
        val items = itemModelMapper.mapAll(entity.items, airshipMessageToRead, config)
            .filterIsInstance<EpgItemModel>()
        // The arguments are positional, so their order must match the VideoChannelPlaylistSection
        // constructor: id, margins, title, items.
        return VideoChannelPlaylistSection(
            id,
            margins,
            title,
            items
        )
    }
}
