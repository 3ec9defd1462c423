/*
 * Set as contentType in ad and interaction analytics props.
 */
package com.ixsafen.blazesdk.analytics.enums

/** The kind of content an event is about. */
enum class ContentType {
    VIDEO,
    STORY,
    MOMENT,
}
