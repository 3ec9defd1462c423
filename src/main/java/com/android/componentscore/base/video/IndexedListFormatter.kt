/*
 * Turns a per-item formatter into an index lookup, formatting items[index] and throwing for an
 * index out of range.
 */
package com.android.componentscore.base.video

internal class IndexedListFormatter(
    private val formatter: (Any?) -> Any?,
    private val items: List<*>
      ) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return formatter(items[index])
    }
}
