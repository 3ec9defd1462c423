/*
 * Converts a section response into a section config, defaulting missing string fields to empty
 * strings and delegating items, properties and analytics to injected mappers. Missing lists and
 * objects are replaced with defaults before mapping, so a config is built even from a sparse
 * response.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.PropertiesEntity
import com.android.app.entity.SectionConfig
import com.brinotix.common.framework.api.response.PropertiesResponse
import com.brinotix.common.framework.api.response.SectionResponse
import javax.inject.Inject

class SectionMapper @Inject constructor(
    private val itemEntityMapper: ItemMapper,
    private val propertiesMapper: PropertiesMapper,
    private val analyticsEntityMetadataMapper: AnalyticsMapper,
) : BaseMapper<SectionResponse, SectionConfig>() {

    override fun toEntity(remote: SectionResponse): SectionConfig {
        val id: String = remote.id.orEmpty()
        val style: String = remote.style.orEmpty()
        val title: String = remote.title.orEmpty()
        val subtitle: String = remote.subtitle.orEmpty()
        val content = remote.content.orEmpty()
        val type: String = remote.type.orEmpty()
        val logo: String = remote.logo.orEmpty()
        val separatorType: String = remote.itemSeparatorType.orEmpty()
        // A null item list is mapped as an empty list, which gives a section with no items.
        val items = itemEntityMapper.toEntities(remote.items.orEmpty())
        // Both margins stay on unless the response explicitly sets false, because null counts as
        // true.
        val hasTopMargin: Boolean = remote.hasTopMargin ?: true
        val hasBottomMargin: Boolean = remote.hasBottomMargin ?: true
        // Absent properties are mapped from a default-constructed response, so the entity is never
        // skipped.
        val properties: PropertiesEntity =
            propertiesMapper.toEntity(remote.properties ?: PropertiesResponse())
        // A section without analytics metadata gets an empty map.
        val analytics = remote.analytics
            ?.run {
                analyticsEntityMetadataMapper.toEntity(this)
            } ?: emptyMap()

        return SectionConfig(
            sectionId = id,
            style = style,
            title = title,
            subtitle = subtitle,
            type = type,
            logo = logo,
            itemSeparatorType = separatorType,
            hasTopMargin = hasTopMargin,
            hasBottomMargin = hasBottomMargin,
            content = content,
            items = items,
            properties = properties,
            analytics = analytics,
        )
    }
}
