/*
 * Builds a bottom navigation section from a menu-driven section config, keeping only those mapped
 * items that are bottom navigation item models.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.BottomNavItemModel
import com.android.coreui.modelnew.sections.BottomNavigationFromMenuSection
import javax.inject.Inject

class ItemListSectionMapper2 @Inject constructor(
    private val itemModelMapper: EntityItemMapper
) {
    /**
     * Margins stay at the `TopBottomPair` defaults rather than being read from properties. The
     * result is never null, so the dispatcher always gets a one-element list here.
     */
    fun buildItemSection(entity: SectionConfig, config: ConfigModel): BottomNavigationFromMenuSection =
        BottomNavigationFromMenuSection(
            style = entity.style,
            marginModel = TopBottomPair(),
            analytics = entity.analytics,
            items = itemModelMapper.mapAll(entity.items, config = config).filterIsInstance<BottomNavItemModel>(),
            hideUnselectedLabels = entity.properties.hideUnselectedLabels,
        )

}
