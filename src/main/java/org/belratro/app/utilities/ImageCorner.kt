/*
 * Names corner roundings in dp; loadImage scales radiusDp to pixels by screen density.
 */
package org.belratro.app.utilities

/** The corners an image is drawn with: rounded by [radiusDp]. */
enum class ImageCorner(val radiusDp: Float) {
    ROUNDED_CORNER(4f),
}
