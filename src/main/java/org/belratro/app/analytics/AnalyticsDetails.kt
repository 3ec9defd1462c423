/*
 * Sealed so that each item kind supplies its own property map.
 */
package org.belratro.app.analytics

/**
 * Details of the items that analytics events are about.
 */
sealed class AnalyticsDetails {
    abstract val properties: Map<String, Any?>

    data class VideoItemDetails(val id: String) : AnalyticsDetails() {
        // Merged into event properties under the key video_id.
        override val properties: Map<String, Any?> get() = mapOf("video_id" to id)
    }
}
