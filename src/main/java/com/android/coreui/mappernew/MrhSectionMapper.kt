/*
 * Builds an MRH section from a section config, combining mapped MRH items with a title, margins,
 * analytics and a background image that carries the app's image user agent and light and dark
 * placeholder fallbacks.
 */
package com.android.coreui.mappernew

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.MrhItem
import com.android.coreui.modelnew.sections.MRHSection
import javax.inject.Inject

class MrhSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper
) {
    /**
     * Layout comes from `resolveType()` rather than `properties.layout`. The key is the hash code
     * of the raw items list, so configs with equal item lists get the same key, and changed items
     * give a different one.
     */
    fun buildMrhSection(entity: SectionConfig, config: ConfigModel): MRHSection =
        MRHSection(
            layout = SectionLayoutLookup.fromValue(entity.resolveType()),
            marginModel = TopBottomPair(
                top = marginTypeMapper.toSectionType(entity.properties.marginTop),
                bottom = marginTypeMapper.toSectionType(entity.properties.marginBottom)
            ),
            items = itemModelMapper.mapAll(entity.items, config = config).filterIsInstance<MrhItem>(),
            title = entity.properties.title,
            analytics = entity.analytics,
            key = entity.items.hashCode().toString(),
            image = ConfigurableImageUrl(
                url = entity.properties.backgroundImage,
                userAgent = config.appInfo.imageUserAgent,
                fallbackUrlLight = config.placeholderImageLight,
                fallbackUrlDark = config.placeholderImageDark
            )
        )

}
