/*
 * Serializable holder for one content block: a layout string, links, a content map, optional
 * roofline, stamp and sponsor parts, analytics events keyed by name, and item properties. Helpers
 * turn the layout string into a LayoutType, look up analytics events with an empty-event fallback,
 * and build a copy whose lists and maps are new and whose nested parts come from their own
 * deepCopy or duplicate calls.
 */
package com.android.app.entity

import java.io.Serializable

data class ContentBlockEntity(
    val id: String = "",
    var layout: String = "",
    val contentType: String = "",
    var links: List<TemplateLink> = emptyList(),
    val link: TemplateLink? = null,
    val content: MutableMap<String, String> = mutableMapOf(),
    val rooflineSetEntity: RooflineSetEntity? = null,
    val stampEntity: StampEntity? = null,
    val sponsorEntity: SponsorEntity? = null,
    val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    val properties: ItemProperties = ItemProperties(),
) : Serializable {
    fun getLayoutType(): LayoutType {
        // Compares the raw layout string with each LayoutType value in declaration order; a string
        // that matches no entry gives UNKNOWN.
        return LayoutType.entries.firstOrNull { layout == it.value } ?: LayoutType.UNKNOWN
    }

    fun deepCopy(): ContentBlockEntity {
        return ContentBlockEntity(
            id = id,
            layout = layout,
            contentType = contentType,
            links = links.map { it.deepCopy() },
            link = link?.deepCopy(),
            content = content.toMutableMap(),
            rooflineSetEntity = rooflineSetEntity?.deepCopy(),
            stampEntity = stampEntity?.duplicate(),
            sponsorEntity = sponsorEntity?.duplicate(),
            analytics = analytics.toMutableMap(),
            properties = properties.duplicate(),
        )
    }

    /**
     * Looks up the event by its serializedName; a missing key gives a new EmptyEvent, so callers
     * never receive null.
     */
    fun getAnalyticsEvent(event: AnalyticsEventType) = analytics[event.serializedName] ?: AnalyticsEvent4.EmptyEvent()

    override fun toString(): String {
        return "$layout"
    }

    companion object {
        const val ENTITY_ID_KEY = "entityId"
    }
}
