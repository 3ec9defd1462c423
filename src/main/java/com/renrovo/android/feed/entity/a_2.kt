/*
 * Keeps tracking events in a mutable map keyed by event type, and g returns that same map. It is
 * Serializable so it can travel inside link bundles.
 */
package com.renrovo.android.feed.entity

import java.io.Serializable

/**
 * The metadata of a feed element: its tracking events by type.
 */
class a_2(private val tracking: MutableMap<String, b_2> = mutableMapOf()) : Serializable {

    fun g(): Map<String, b_2> = tracking

    /** Keeps [event] as the event of its type, in place of the one held. */
    fun a(event: b_2) {
        // Keeps one event per type, so a later event of the same type replaces the earlier one.
        tracking[event.b()] = event
    }
}
