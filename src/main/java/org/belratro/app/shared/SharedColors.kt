/*
 * Holds colour resource ids rather than colours; callers resolve them against a context.
 */
package org.belratro.app.shared

/**
 * The shared components' text colours.
 */
object SharedColors {
    val primaryText: Int = R.color.belratro_primary_text
    val white: Int = R.color.belratro_white
}
