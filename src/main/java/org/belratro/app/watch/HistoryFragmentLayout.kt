/*
 * Holds the history layout id and the divider colour attribute id for callers.
 */
package org.belratro.app.watch

/**
 * The history screen's layout and the lists' divider colour (a theme attribute).
 */
object HistoryFragmentLayout {
    val HISTORY_FRAGMENT_LAYOUT = R.layout.fragment_history
    val dividerColor = R.attr.dividerColor
}
