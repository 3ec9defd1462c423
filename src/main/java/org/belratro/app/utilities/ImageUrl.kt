/*
 * Wraps an image address; build returns the string exactly as it was given.
 */
package org.belratro.app.utilities

/** The address of an image to load. */
class ImageUrl(private val url: String) {
    fun build(): String = url
}
