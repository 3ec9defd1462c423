/*
 * Adapts a two-argument transform into an index-only function by fetching items[index] first.
 */
package com.brinotix.componentsf2f.dialog

class IndexedItemMapper(
    private val transform: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return transform(index, items[index])
    }
}
