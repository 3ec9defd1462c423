/*
 * Builds a BottomNavigationSection from a section config and keeps only the mapped items that are
 * LinkItem instances. It does not read margins from the properties. The margins are always a
 * default TopBottomPair, while the style and analytics come straight from the entity.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.LinkItem
import com.android.coreui.modelnew.sections.BottomNavigationSection
import javax.inject.Inject

@Deprecated("Remove when api will be aligned")
class ItemListSectionMapper @Inject constructor(
    private val itemModelMapper: EntityItemMapper,
) {
    fun mapItemListSection(
        entity: SectionConfig,
        config: ConfigModel,
    ): BottomNavigationSection {
        return BottomNavigationSection(
            style = entity.style,
            marginModel = TopBottomPair(),
            analytics = entity.analytics,
            items = itemModelMapper.mapAll(
                list = entity.items,
                config = config,
            ).mapNotNull { item -> (item as? LinkItem) },
        )
    }
}
