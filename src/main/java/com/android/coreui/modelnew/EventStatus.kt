/*
 * Four stateless singleton states of an event; because each object has exactly one instance,
 * identity comparison is enough.
 */
package com.android.coreui.modelnew

/**
 * These objects carry no value, so they cannot be resolved from strings like the layouts.
 */
sealed class EventStatus {
    object Ended: EventStatus()
    object Ongoing: EventStatus()
    object Unknown: EventStatus()
    object Upcoming: EventStatus()
}
