/*
 * Exposes a fraction resource id, not a count; the number on screen comes from
 * Resources.getFraction.
 */
package org.belratro.app.shared

/**
 * The carousels' fractions: how many items show on screen.
 */
object CarouselFractions {
    val itemsOnScreen: Int = R.fraction.belratro_items_on_screen
}
