/*
 * Carried as event_category in journaled and delegate analytics events.
 */
package com.ixsafen.blazesdk.analytics.enums

/** What an analytics event is about. */
enum class EventCategoryType {
    STORY,
    MOMENT,
    VIDEO,
    AD,
    INTERACTION,
    WIDGET,
}
