/*
 * A scheduled event whose sports come from its map: sportIds lists the map's keys, and the
 * millisecond getters return the stored times unchanged.
 */
package org.belratro.app.data.model.content

import org.belratro.app.data.model.shared.ContentTag

/**
 * A scheduled event (a competition session) of one or more sports, from startTime to endTime (ms).
 */
data class Event2(
    override val id: String,
    override val title: String,
    override val thumbnailUrl: String?,
    override val tags: List<ContentTag>,
    val location: String?,
    val url: String?,
    val startTime: Long,
    val endTime: Long,
    /** The event's sports by id. */
    val sportsById: Map<String, Sport>,
) : ContentItem() {

    /**
     * Builds a new list of the keys on each read, in the map's iteration order.
     */
    override val sportIds: List<String> get() = sportsById.keys.toList()

    val startTimeMillis: Long get() = startTime
    val endTimeMillis: Long get() = endTime
}
