/*
 * Maps a section config to an InfoBoxSection only when its type is exactly InfoBoxModule, and
 * returns null for any other type. Items go through the shared EntityItemMapper, and any result
 * that is not an InfoboxItem is dropped. A missing position index becomes 0, and the layout is
 * looked up from the resolved type.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.items.InfoboxItem
import com.android.coreui.modelnew.sections.InfoBoxSection
import com.android.coreui.modelnew.sections.PositionedSection
import javax.inject.Inject

class InfoBoxSectionMapper @Inject constructor(
    private val itemModelMapper: EntityItemMapper,
) {
    fun mapInfoBoxSection(entity: SectionConfig, config: ConfigModel): PositionedSection? {
        return if (entity.type != "InfoBoxModule") null else {
            InfoBoxSection(
                style = entity.style,
                layout = SectionLayoutLookup.fromValue(entity.resolveType()),
                items = itemModelMapper.mapAll(
                    list = entity.items,
                    config = config,
                ).mapNotNull { item -> (item as? InfoboxItem) },
                analytics = entity.analytics,
                positionIndex = entity.properties.positionIndex ?: 0,
            )
        }
    }
}
