package org.belratro.app.data.model.watch

/**
 * A video in the user's watch history, with the position (seconds) it was left at.
 */
data class WatchedItem(
    val videoId: String,
    val position: Int,
)
