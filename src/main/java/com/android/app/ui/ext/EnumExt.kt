/*
 * Returns the next enum constant and wraps around; with three constants, ordinal 2 gives (2+1)%3 =
 * 0.
 */
package com.android.app.ui.ext

inline fun <reified T : Enum<T>> T.next(): T {
    return enumValues<T>()[(ordinal + 1) % enumValues<T>().size]
}
