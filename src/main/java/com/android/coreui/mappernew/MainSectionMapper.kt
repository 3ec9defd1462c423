/*
 * Builds a CoverSection for an event from a SectionConfig. It first maps the items once to pick
 * out buttons, then asks DateTimeHelper for an EventStatus based on the section's dates. Finally
 * it assembles the section, wrapping the image and emblem in ConfigurableImageUrl with the app's
 * image user agent and the light and dark placeholders. Stamp and sponsor are built by ImageMapper
 * and PlaybackSourceMapper only when present.
 */
package com.android.coreui.mappernew

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.SectionConfig
import com.android.app.entity.gigya.DatePattern
import com.android.app.entity.gigya.FallbackDatePattern
import com.android.app.resolver.DateTimeHelper
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.EventStatus
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.ButtonItem
import com.android.coreui.modelnew.sections.CoverSection
import javax.inject.Inject

class MainSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper,
    private val sponsorModelMapper: PlaybackSourceMapper,
    private val stampModelMapper: ImageMapper,
    private val dateResolver: DateTimeHelper
) {
    fun map(
        entity: SectionConfig,
        config: ConfigModel
    ): CoverSection {
        // sectionType holds the start date from the properties and startDate holds the end date. A
        // missing value becomes an empty string before it reaches the date helper.
        val sectionType = entity.properties.startDate.orEmpty()
        val startDate = entity.properties.endDate.orEmpty()

        // This pass keeps only ButtonItem values for the primary and secondary buttons. The items
        // are mapped again, unfiltered, for the section's own item list.
        val buttons = itemModelMapper.mapAll(
            entity.items,
            config = config
        ).filterIsInstance<ButtonItem>()

        // Branches are checked in order, so a section that is live wins over past, and past wins
        // over upcoming; anything matching none falls back to Unknown.
        val layout = when {
            dateResolver.isCurrentlyLive(
                sectionType,
                startDate,
                layout = entity.resolveType()
            ) -> {
                EventStatus.Ongoing
            }

            // sectionType is tested here with the fallback ISO pattern, and a true result gives
            // Ended.
            dateResolver.isInFuture(
                sectionType,
                FallbackDatePattern.FallbackIsoDateTimeFormat
            ) -> {
                EventStatus.Ended
            }

            // The last date test, on the same value but with the standard ISO pattern, gives
            // Upcoming when it is true.
            dateResolver.isValidLegacy(
                sectionType,
                DatePattern.IsoDateTimeFormat
            ) -> {
                EventStatus.Upcoming
            }

            else -> {
                EventStatus.Unknown
            }
        }

        // These values are read once and shared by the image, emblem, stamp and sponsor. The
        // placeholders are used only by the two ConfigurableImageUrl values.
        val fallbackUrl = config.appInfo.imageUserAgent
        val placeholderImageLight = config.placeholderImageLight
        val placeholderImageDark = config.placeholderImageDark

        // A missing emblem becomes an empty URL, and dateRange gets empty strings for missing
        // dates. Each button slot takes the first ButtonItem with that exact priority, so any
        // duplicates after the first are ignored, and a slot with no match stays null.
        return CoverSection(
            type = entity.type,
            layout = SectionLayoutLookup.fromValue(entity.properties.layout),
            style = entity.style,
            title = entity.properties.title,
            marginModel = TopBottomPair(
                marginTypeMapper.toSectionType(entity.properties.marginTop),
                marginTypeMapper.toSectionType(entity.properties.marginBottom)
            ),
            items = itemModelMapper.mapAll(entity.items, config = config),
            description = entity.properties.description,
            discipline = entity.properties.discipline,
            image = ConfigurableImageUrl(
                url = entity.properties.image,
                userAgent = fallbackUrl,
                fallbackUrlLight = placeholderImageLight,
                fallbackUrlDark = placeholderImageDark
            ),
            emblem = ConfigurableImageUrl(
                url = entity.properties.emblem ?: "",
                userAgent = fallbackUrl,
                fallbackUrlLight = placeholderImageLight,
                fallbackUrlDark = placeholderImageDark
            ),
            dateRange = dateResolver.formatEventTime(
                entity.properties.startDate ?: "",
                entity.properties.endDate ?: "",
                FallbackDatePattern.FallbackIsoDateTimeFormat,
                config.language
            ),
            altTextImage = entity.properties.altText,
            status = layout,
            primaryButton = buttons.find { it.priority == "primary" },
            secondaryButton = buttons.find { it.priority == "secondary" },
            stamp = entity.properties.stamp?.let {
                stampModelMapper.toImage(fallbackUrl, it)
            },
            sponsor = entity.properties.sponsor?.let {
                sponsorModelMapper.buildPlaybackSource(fallbackUrl, it)
            }
        )
    }
}
