/*
 * Reports an opened link under Link_Clicked, with its place in its section.
 */
package org.belratro.app.analytics.events

/** A link or list item was opened. */
data class LinkClicked(
    val screen: String,
    val referrer: String,
    val linkName: String?,
    val linkTag: String,
    val sectionName: String,
    val isLoggedIn: Boolean,
    val linkUrl: String?,
    val linkPosition: Int?,
    val linksLength: Int?,
) : TrackingEvent {
    override val name get() = "Link_Clicked"
    /**
     * link_name, link_url, link_position and links_length may be null; the map keeps those keys
     * with null values.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "referrer" to referrer,
            "link_name" to linkName,
            "link_tag" to linkTag,
            "section_name" to sectionName,
            "is_logged_in" to isLoggedIn,
            "link_url" to linkUrl,
            "link_position" to linkPosition,
            "links_length" to linksLength,
        )
}
