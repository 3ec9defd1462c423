/*
 * Holds the live label's text appearance as a style resource id.
 */
package org.belratro.app.shared

/**
 * The shared components' text appearances.
 */
object SharedTextAppearances {
    val liveLabel: Int = R.style.Belratro_TextAppearance_LiveLabel
}
