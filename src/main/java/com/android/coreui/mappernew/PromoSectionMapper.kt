package com.android.coreui.mappernew

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.LinkItemModel
import com.android.coreui.modelnew.sections.TopNavigationSection
import javax.inject.Inject

/**
 * Maps a SectionConfig to a TopNavigationSection; the heading becomes the nav name and the title
 * the label.
 */
class PromoSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper
) {

    /**
     * Every image below shares the user agent as fallback URL and the config's light and dark
     * placeholders.
     */
    fun map(entity: SectionConfig, config: ConfigModel): TopNavigationSection {
        val fallbackUrl = config.appInfo.imageUserAgent
        val placeholderImageLight = config.placeholderImageLight
        val placeholderImageDark = config.placeholderImageDark

        return TopNavigationSection(
            layout = SectionLayoutLookup.fromValue(entity.properties.layoutName),
            navName = entity.properties.heading,
            labelName = entity.properties.title,
            topBottom = TopBottomPair(
                marginTypeMapper.toSectionType(entity.properties.marginTop),
                marginTypeMapper.toSectionType(entity.properties.marginBottom)
            ),
            items = itemModelMapper.mapAll(
                entity.itemsList,
                config = config
            ).filterIsInstance<LinkItemModel>(),
            analyticsMap = entity.analyticsMap,
            navUrl = entity.properties.navUrl,
            background = entity.properties.backgroundUrl?.let {
                // Background is null when the entity has no background URL, instead of an image
                // with an empty URL.
                ConfigurableImageUrl(
                    url = it,
                    fallbackUrl = fallbackUrl,
                    placeholderImageLight = placeholderImageLight,
                    placeholderImageDark = placeholderImageDark
                )
            },
            logo = entity.properties.navLogoUrl?.let {
                // Logo follows the same rule: no nav logo URL gives a null logo.
                ConfigurableImageUrl(
                    url = it,
                    fallbackUrl = fallbackUrl,
                    placeholderImageLight = placeholderImageLight,
                    placeholderImageDark = placeholderImageDark
                )
            }
        )
    }
}
