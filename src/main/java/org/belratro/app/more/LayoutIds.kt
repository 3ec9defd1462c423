package org.belratro.app.more

/**
 * The More section's screen layouts.
 */
object LayoutIds {
    val ABOUT: Int = R.layout.belratro_fragment_about
}
