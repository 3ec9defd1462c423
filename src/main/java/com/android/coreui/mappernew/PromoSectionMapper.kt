/*
 * Builds a TopNavigationSection from a SectionConfig, keeping only items mapped to LinkItem. The
 * raw emblem string is passed as the logo. The light and dark emblem URL templates are each
 * wrapped in a ConfigurableImageUrl with the app's image user agent and both placeholders.
 */
package com.android.coreui.mappernew

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.LinkItem
import com.android.coreui.modelnew.sections.TopNavigationSection
import javax.inject.Inject

class PromoSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper
) {

    fun map(entity: SectionConfig, config: ConfigModel): TopNavigationSection {
        // These values are read once so that both emblem wrappers share the same user agent and
        // the same light and dark placeholders.
        val fallbackUrl = config.appInfo.imageUserAgent
        val placeholderImageLight = config.placeholderImageLight
        val placeholderImageDark = config.placeholderImageDark

        return TopNavigationSection(
            layout = SectionLayoutLookup.fromValue(entity.properties.layout),
            style = entity.style,
            title = entity.properties.title,
            marginModel = TopBottomPair(
                marginTypeMapper.toSectionType(entity.properties.marginTop),
                marginTypeMapper.toSectionType(entity.properties.marginBottom)
            ),
            items = itemModelMapper.mapAll(
                entity.items,
                config = config
            ).filterIsInstance<LinkItem>(),
            analytics = entity.analytics,
            logo = entity.properties.emblem,
            lightEmblem = entity.properties.lightEmblemUrlTemplate?.let {
                // This is built only when the light template is present. Without it, lightEmblem
                // is null rather than an empty URL.
                ConfigurableImageUrl(
                    url = it,
                    userAgent = fallbackUrl,
                    fallbackUrlLight = placeholderImageLight,
                    fallbackUrlDark = placeholderImageDark
                )
            },
            darkEmblem = entity.properties.darkEmblemUrlTemplate?.let {
                // The same rule applies to the dark template, independently of the light one, so
                // either emblem can be null on its own.
                ConfigurableImageUrl(
                    url = it,
                    userAgent = fallbackUrl,
                    fallbackUrlLight = placeholderImageLight,
                    fallbackUrlDark = placeholderImageDark
                )
            }
        )
    }
}
