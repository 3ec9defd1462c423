/*
 * Declared as a fun interface, so a lambda returning the current map can serve as the provider.
 */
package org.belratro.app.analytics

/**
 * The analytics properties of the video or audio being played, which the player keeps up to date.
 */
fun interface MediaAnalytics {
    fun data(): Map<String, Any?>
}
