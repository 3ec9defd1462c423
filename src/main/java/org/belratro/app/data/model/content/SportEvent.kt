package org.belratro.app.data.model.content

/**
 * A sport event (a competition of the games) with its venue and time span (ms).
 */
data class SportEvent(
    val id: String,
    val title: String,
    val location: String?,
    val startTimestamp: Long,
    val endTimestamp: Long,
)
