package org.belratro.app.shared.components.tabs

/**
 * Hears which tab (by its position) of a tab row the user selected.
 */
interface TabSelectedListener {
    fun onTabSelected(position: Int)
}
