/*
 * Builds a TabPagerSection from a SectionConfig by resolving its layout code, turning the top and
 * bottom margin values into a TopBottomPair through SectionTypeMapper, and passing analytics
 * through. Items go through EntityItemMapper with the shared config.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.TabItemModel
import com.android.coreui.modelnew.sections.TabPagerSection
import javax.inject.Inject

class BannerSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper
) {

    fun map(entity: SectionConfig, config: ConfigModel): TabPagerSection {

        // Only items mapped to TabItemModel are kept, in the order mapAll returns them, so a
        // config with no tab items gives an empty list.
        return TabPagerSection(
            layout = SectionLayoutLookup.fromValue(entity.properties.layout),
            marginModel = TopBottomPair(
                marginTypeMapper.toSectionType(entity.properties.marginTop),
                marginTypeMapper.toSectionType(entity.properties.marginBottom)
            ),
            analytics = entity.analytics,
            items = itemModelMapper.mapAll(entity.items, config = config).filterIsInstance<TabItemModel>()
        )
    }
}
