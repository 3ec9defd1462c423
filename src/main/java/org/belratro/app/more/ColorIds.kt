/*
 * Names the five ring colour resource ids; each is an id to resolve through a context, not a
 * colour value.
 */
package org.belratro.app.more

/**
 * The colours of the about screen's rings.
 */
object ColorIds {
    val RING_COLOR_1: Int = R.color.belratro_about_ring_1
    val RING_COLOR_2: Int = R.color.belratro_about_ring_2
    val RING_COLOR_3: Int = R.color.belratro_about_ring_3
    val RING_COLOR_4: Int = R.color.belratro_about_ring_4
    val RING_COLOR_5: Int = R.color.belratro_about_ring_5
}
