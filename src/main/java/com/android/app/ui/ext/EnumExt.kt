package com.android.app.ui.ext

/**
 * Wraps around: the last constant returns the first, so cycling never runs out.
 */
inline fun <reified T> T.next(): T where T : Enum<T>, T : Any {
    return enumValues<T>()[(ordinal + 1) % enumValues<T>().size]
}
