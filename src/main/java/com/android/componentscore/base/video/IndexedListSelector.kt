/*
 * Turns a per-item selector into an index lookup, applying it to items[index] and throwing for an
 * out-of-range index.
 */
package com.android.componentscore.base.video

internal class IndexedListSelector(
    private val selector: (Any?) -> Any?,
    private val items: List<*>
      ) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return selector(items[index])
    }
}
