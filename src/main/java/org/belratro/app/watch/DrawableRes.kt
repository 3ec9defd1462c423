/*
 * Keeps two drawable resource ids in one object for callers to read.
 */
package org.belratro.app.watch

/**
 * The icons of the media title's read-more label (placeholder shapes).
 */
object DrawableRes {
    val icExpanded = R.drawable.belratro_ic_expanded
    val icCollapsed = R.drawable.belratro_ic_collapsed
}
