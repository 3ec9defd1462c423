package org.belratro.app.watch

/**
 * The watch lists' divider.
 */
object HistoryFragmentLayoutRes {
    val LIST_DIVIDER = R.drawable.belratro_watch_list_divider
    val fragment_watch = R.layout.fragment_watch
    val fragmentOriginals = R.layout.fragment_originals
}
