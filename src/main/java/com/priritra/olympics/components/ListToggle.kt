/*
 * Toggles membership in a list: removes the first equal item, else appends it.
 */
package com.priritra.olympics.components

inline fun <T> MutableList<T>.toggle(item: T) =
    apply { if (!remove(item)) add(item) }
