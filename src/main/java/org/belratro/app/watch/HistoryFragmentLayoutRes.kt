package org.belratro.app.watch

/**
 * The watch screen's layout and the lists' divider.
 */
object HistoryFragmentLayoutRes {
    val layout = R.layout.fragment_watch
    val LIST_DIVIDER = R.drawable.belratro_watch_list_divider
}
