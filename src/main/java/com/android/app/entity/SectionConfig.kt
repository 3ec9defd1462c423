/*
 * Describes one configurable screen section: display text, layout flags, a content map, content
 * items, properties and analytics events keyed by name. Values in properties take priority over
 * the section's own id and type whenever they are non-empty. copyDeep builds a new section with
 * fresh copies of content, items and properties.
 */
package com.android.app.entity

import java.io.Serializable

data class SectionConfig(
    private var sectionId: String = "",
    val style: String = "",
    val title: String = "",
    val subtitle: String = "",
    val type: String = "",
    val logo: String = "",
    private val itemSeparatorType: String = "",
    private val hasTopMargin: Boolean = true,
    private val hasBottomMargin: Boolean = true,
    private val hideUnselectedLabels: Boolean = false,
    val content: Map<String, Any> = mapOf(),
    var items: List<ContentBlockEntity> = listOf(),
    val properties: PropertiesEntity = PropertiesEntity(),
    val analytics: Map<String, AnalyticsEvent4> = mapOf()
) : Serializable {

    // hideUnselectedLabels is carried over with the other flags.
    fun copyDeep(): SectionConfig = SectionConfig(
        sectionId = sectionId,
        style = style,
        title = title,
        subtitle = subtitle,
        type = type,
        logo = logo,
        itemSeparatorType = itemSeparatorType,
        hasTopMargin = hasTopMargin,
        hasBottomMargin = hasBottomMargin,
        hideUnselectedLabels = hideUnselectedLabels,
        content = content.toMap(),
        items = items.map { it.deepCopy() },
        properties = properties.copy(),
        analytics = analytics
    )

    /**
     * Looks the event up by its serialized name. An event not in the map yields a new EmptyEvent
     * instead of null, so callers need no null check.
     */
    fun findAnalytics(event: AnalyticsEventType): AnalyticsEvent4 {
        return this.analytics[event.serializedName] ?: AnalyticsEvent4.EmptyEvent()
    }

    // Falls back to the section's own id when the properties give none.
    fun resolveSectionId(): String = properties.id.ifEmpty { sectionId }

    // Falls back to the section's own type when the properties give none.
    fun resolveType(): String = properties.style.ifEmpty { type }

    /**
     * Prints the resolved type. For example, properties.style "hero" with type "list" gives
     * "hero", and an empty style gives "list".
     */
    override fun toString(): String {
        return resolveType()
    }
}
