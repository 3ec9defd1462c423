/*
 * Turns seconds played into a fraction: 30 of 120 gives 0.25, 150 gives 1, and a duration of 0
 * gives null.
 */
package org.belratro.app.utilities.helpers

/** How far [position] is into [duration] (both in seconds), 0 to 1; null when either is unknown. */
fun calculateProgress(position: Int?, duration: Int?): Float? {
    if (position == null || duration == null || duration <= 0) return null
    return (position.toFloat() / duration).coerceIn(0f, 1f)
}
