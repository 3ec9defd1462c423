package org.belratro.app.watch

/**
 * The watch screens' theme attributes.
 */
object WatchAttrs {
    /** The number of columns of the watch screen's grid. */
    val columnCount = R.attr.belratroWatchColumnCount
}
