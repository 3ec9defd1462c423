/*
 * Supplies the flows a scrub bar draws from and takes the start, change and stop of each scrub,
 * the stop carrying the final fraction.
 */
package org.belratro.media.scrubBar

import kotlinx.coroutines.flow.Flow

/** The state behind a [MediaScrubBar] and what a scrub on it does. */
interface ScrubBarManager {
    val isVisible: Flow<Boolean>

    /** The position as a fraction of the duration, 0 to 1. */
    val progress: Flow<Float>

    val isDragging: Flow<Boolean>

    fun onScrubStarted()

    fun onScrubChanged()

    fun onScrubStopped(progress: Float)
}
